package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * Reply of the link check; no screen reads its fields.
 */
public class PfNoticeCheckLinkUrlBean {
}
