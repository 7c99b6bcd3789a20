package cn.org.np.auction.My.Bean;

/**
 * Invoice information; no screen reads its fields.
 */
public class InvoiceMsgGlBean {
}
