package cn.org.np.auction.Delivery.Bean;

/**
 * SMS delivery detail; no screen reads its fields.
 */
public class NoteDeliveryWayDeBean {
}
