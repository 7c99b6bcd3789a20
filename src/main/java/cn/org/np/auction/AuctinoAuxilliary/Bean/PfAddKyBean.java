package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * Reply of the lot check; no screen reads its fields.
 */
public class PfAddKyBean {
}
