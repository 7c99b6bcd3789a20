package cn.org.np.auction.Home.Bean;

/**
 * Lot info; no screen reads its fields.
 */
public class UnderdeInfoBean {
}
