package cn.org.np.auction.Delivery.Bean;

/**
 * Delivery way entry; no screen reads its fields.
 */
public class DeliverWayBean {
}
