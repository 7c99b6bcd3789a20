package cn.org.np.auction.Delivery.Bean;

/**
 * Notary delivery detail; no screen reads its fields.
 */
public class NotaryDeliveryWayDeBean {
}
