package cn.org.np.auction.Delivery.Bean;

/**
 * Notary delivery record; no screen reads its fields.
 */
public class NotaryListBean {
}
