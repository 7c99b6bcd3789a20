package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * Evaluation entry; no screen reads its fields.
 */
public class PjListBean {
}
