package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * Second-level lot type; no screen reads its fields.
 */
public class UnderlyTypeTwoBean {
}
