/*
 * Read-only invoice detail of seven strings. Both invoiceStatus and statusDesc are kept, and
 * neither is derived from the other here.
 */
package cn.org.np.auction.My.Bean;

/**
 * 保单发票详情
 */
public class BxInvoiceDeBean {
    private String invoiceTitle;
    private String taxNo;
    private String email;
    /**
     * amount is text, so parse it before arithmetic, for example new BigDecimal("120.00").
     */
    private String amount;
    private String invoiceStatus;
    private String statusDesc;
    private String applyTime;

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getEmail() {
        return email;
    }

    public String getAmount() {
        return amount;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getApplyTime() {
        return applyTime;
    }
}
