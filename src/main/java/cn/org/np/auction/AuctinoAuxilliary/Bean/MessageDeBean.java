package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * Message detail; no screen reads its fields.
 */
public class MessageDeBean {
}
