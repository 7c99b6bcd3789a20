package cn.org.np.auction.Delivery.Bean;

/**
 * Delivery detail; no screen reads its fields.
 */
public class PfDeliveryDeBean {
}
