package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * Province of the auxiliary area; no screen reads its fields.
 */
public class AllProvinceBean {
}
