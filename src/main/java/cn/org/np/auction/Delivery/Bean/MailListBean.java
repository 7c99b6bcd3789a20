package cn.org.np.auction.Delivery.Bean;

/**
 * Mail delivery record; no screen reads its fields.
 */
public class MailListBean {
}
