package cn.org.np.auction.Delivery.Bean;

/**
 * Window delivery record; no screen reads its fields.
 */
public class WindowListBean {
}
