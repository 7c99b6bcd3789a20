package cn.org.np.auction.Delivery.Bean;

/**
 * Entrusted delivery record; no screen reads its fields.
 */
public class EntrustListBean {
}
