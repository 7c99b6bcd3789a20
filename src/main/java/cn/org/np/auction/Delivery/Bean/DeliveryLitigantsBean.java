package cn.org.np.auction.Delivery.Bean;

/**
 * Litigant of a delivery; no screen reads its fields.
 */
public class DeliveryLitigantsBean {
}
