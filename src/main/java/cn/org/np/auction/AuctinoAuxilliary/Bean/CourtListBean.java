package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * Court of the auxiliary area; no screen reads its fields.
 */
public class CourtListBean {
}
