package cn.org.np.auction.Delivery.Bean;

/**
 * Window delivery detail; no screen reads its fields.
 */
public class WindowWayDeBean {
}
