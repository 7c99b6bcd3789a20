package cn.org.np.auction.My.Bean;

/**
 * Invoice detail; no screen reads its fields.
 */
public class InvoiceDeBean {
}
