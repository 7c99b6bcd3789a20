package cn.org.np.auction.Delivery.Bean;

/**
 * Phone delivery detail; no screen reads its fields.
 */
public class IphoneDeliveryWayDeBean {
}
