package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * Related lot entry; no screen reads its fields.
 */
public class PfRelevanceBean {
}
