package cn.org.np.auction.Delivery.Bean;

/**
 * Mail delivery detail; no screen reads its fields.
 */
public class MailDeliveryWayDeBean {
}
