package cn.org.np.auction.My.Bean;

/**
 * Insurance invoice detail; no screen reads its fields.
 */
public class BxInvoiceDeBean {
}
