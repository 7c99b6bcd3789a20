/*
 * Holds one record made of an id, an amount, a status code with its text, two invoice timestamps,
 * an express number, and the list of lots it covers, each lot giving a charge, an end time and a
 * name. Every value is a string stored exactly as given. The class does no parsing, totalling or
 * status mapping, so nothing ties amount to the lots' charges.
 */
package cn.org.np.auction.Home.Bean;

import java.util.List;

public class LsFwfBean {

    private String id;
    /**
     * Amount is text; callers must parse it before any arithmetic and cope with null.
     */
    private String amount;
    /**
     * status and statusDesc are set independently, so nothing here keeps the description in step
     * with the code.
     */
    private String status;
    private String applyInvoiceTime;
    private String generateInvoiceTime;
    private String expressNumber;
    private String statusDesc;
    /**
     * Null until setLots is called; getLots returns this same list, not a copy.
     */
    private List<LotBean> lots;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getApplyInvoiceTime() {
        return applyInvoiceTime;
    }

    public String getGenerateInvoiceTime() {
        return generateInvoiceTime;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public List<LotBean> getLots() {
        return lots;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setApplyInvoiceTime(String applyInvoiceTime) {
        this.applyInvoiceTime = applyInvoiceTime;
    }

    public void setGenerateInvoiceTime(String generateInvoiceTime) {
        this.generateInvoiceTime = generateInvoiceTime;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setLots(List<LotBean> lots) {
        this.lots = lots;
    }

    /**
     * Static, so a LotBean can be created without an enclosing LsFwfBean.
     */
    public static class LotBean {

        private String charge;
        private String lotEndTime;
        private String lotName;

        public String getCharge() {
            return charge;
        }

        public String getLotEndTime() {
            return lotEndTime;
        }

        public String getLotName() {
            return lotName;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public void setLotEndTime(String lotEndTime) {
            this.lotEndTime = lotEndTime;
        }

        public void setLotName(String lotName) {
            this.lotName = lotName;
        }
    }
}
