package cn.org.np.auction.Delivery.Bean;

/**
 * Delivery list entry; no screen reads its fields.
 */
public class DeliveryListBean {
}
