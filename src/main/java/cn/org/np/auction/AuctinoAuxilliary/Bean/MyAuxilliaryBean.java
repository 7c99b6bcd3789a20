package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * Summary of the auxiliary account; no screen reads its fields.
 */
public class MyAuxilliaryBean {
}
