package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * City of the auxiliary area; no screen reads its fields.
 */
public class CitiesBean {
}
