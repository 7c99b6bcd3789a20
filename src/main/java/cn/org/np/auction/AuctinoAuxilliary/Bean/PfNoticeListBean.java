package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * Notice list entry; no screen reads its fields.
 */
public class PfNoticeListBean {
}
