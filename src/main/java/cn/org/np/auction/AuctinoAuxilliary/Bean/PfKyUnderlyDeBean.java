package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * Viewing appointment detail; no screen reads its fields.
 */
public class PfKyUnderlyDeBean {
}
