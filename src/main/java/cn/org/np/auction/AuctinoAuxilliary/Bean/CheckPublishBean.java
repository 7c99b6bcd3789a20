package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * Reply of the publish check; no screen reads its fields.
 */
public class CheckPublishBean {
}
