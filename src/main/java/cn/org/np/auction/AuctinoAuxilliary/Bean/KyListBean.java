package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * Viewing appointment of a lot; no screen reads its fields.
 */
public class KyListBean {
}
