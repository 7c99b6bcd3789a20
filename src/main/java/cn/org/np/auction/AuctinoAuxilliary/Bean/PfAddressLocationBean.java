package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * Address location; no screen reads its fields.
 */
public class PfAddressLocationBean {
}
