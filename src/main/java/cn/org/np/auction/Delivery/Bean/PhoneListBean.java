package cn.org.np.auction.Delivery.Bean;

/**
 * Phone delivery record; no screen reads its fields.
 */
public class PhoneListBean {
}
