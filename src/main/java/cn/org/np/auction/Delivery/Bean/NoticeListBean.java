package cn.org.np.auction.Delivery.Bean;

/**
 * Notice delivery record; no screen reads its fields.
 */
public class NoticeListBean {
}
