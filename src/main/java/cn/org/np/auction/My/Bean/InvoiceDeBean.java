/*
 * Read-only invoice detail: type and title, tax number, register address and phone, bank name and
 * account, email, amount, status code and description, reject reason, apply time, and the invoiced
 * lots as LsFwfBean.LotBean rows. Every scalar is a String, so invoiceType is compared as text.
 */
package cn.org.np.auction.My.Bean;

import cn.org.np.auction.Home.Bean.LsFwfBean;

import java.util.List;

/**
 * 软件使用费发票详情；invoiceType 1 普票、2 专票，lots 为开票的标的
 */
public class InvoiceDeBean {
    private String invoiceType;
    private String invoiceTitle;
    private String taxNo;
    private String registerAddress;
    private String registerPhone;
    private String bankName;
    private String bankAccount;
    private String email;
    private String amount;
    private String status;
    private String statusDesc;
    /**
     * rejectReason is returned as stored and is null when absent, so guard it before showing it.
     */
    private String rejectReason;
    private String applyInvoiceTime;
    /**
     * lots may be null or empty, so check it before iterating.
     */
    private List<LsFwfBean.LotBean> lots;

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public String getRegisterPhone() {
        return registerPhone;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getEmail() {
        return email;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getApplyInvoiceTime() {
        return applyInvoiceTime;
    }

    public List<LsFwfBean.LotBean> getLots() {
        return lots;
    }
}
