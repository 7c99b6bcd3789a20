package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * Notice detail; no screen reads its fields.
 */
public class PfNoticeDeBean {
}
