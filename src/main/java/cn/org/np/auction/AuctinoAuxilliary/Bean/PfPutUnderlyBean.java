package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * Full lot data; no screen reads its fields.
 */
public class PfPutUnderlyBean {
}
