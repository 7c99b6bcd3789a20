package cn.org.np.auction.Delivery.Bean;

/**
 * Entrusted delivery detail; no screen reads its fields.
 */
public class EntrustDeliveryWayDeBean {
}
