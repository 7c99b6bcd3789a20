package cn.org.np.auction.Delivery.Bean;

/**
 * Notice delivery detail; no screen reads its fields.
 */
public class NoticeDeliverWayDeBean {
}
