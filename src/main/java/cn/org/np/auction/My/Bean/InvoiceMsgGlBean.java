/*
 * Read-only set of seven invoice header strings: title, tax number, email, register address and
 * phone, bank name and account. The names match the same seven fields of InvoiceDeBean, without
 * its type, amount, status or lots.
 */
package cn.org.np.auction.My.Bean;

/**
 * 默认发票抬头
 */
public class InvoiceMsgGlBean {
    private String invoiceTitle;
    private String taxNo;
    private String email;
    private String registerAddress;
    private String registerPhone;
    private String bankName;
    private String bankAccount;

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getEmail() {
        return email;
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
}
