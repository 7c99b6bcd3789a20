package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * First-level lot type; no screen reads its fields.
 */
public class UnderlyTypeOneBean {
}
