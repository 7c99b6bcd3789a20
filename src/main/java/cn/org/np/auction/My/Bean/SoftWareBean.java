/*
 * Read-only record of one charge order for a lot: amounts, charge and transaction statuses,
 * company, module, unit and a picture reference, all as strings. There are no setters, so values
 * appear only when filled reflectively. The nested InvoiceUrlListBean separately describes one
 * invoice entry, with an amount, a PDF link and a general link.
 */
package cn.org.np.auction.My.Bean;

public class SoftWareBean {
    /**
     * amount and dealPrice are strings. Parse them before comparing or summing, because string
     * order differs from numeric order: "9" sorts after "10".
     */
    private String amount;
    private String businessOrderNo;
    private String charge;
    private String chargeStatus;
    private String companyName;
    private String dealPrice;
    private String id;
    private String lotId;
    private String lotName;
    private String module;
    private String pic;
    private String transactionStatus;
    private String unit;

    public String getAmount() {
        return amount;
    }

    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    public String getCharge() {
        return charge;
    }

    public String getChargeStatus() {
        return chargeStatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public String getId() {
        return id;
    }

    public String getLotId() {
        return lotId;
    }

    public String getLotName() {
        return lotName;
    }

    public String getModule() {
        return module;
    }

    public String getPic() {
        return pic;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Being static nested, it can be created and filled without an outer SoftWareBean instance.
     */
    public static class InvoiceUrlListBean {
        private String amount;
        private String pdfUrl;
        private String url;

        public String getAmount() {
            return amount;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public String getUrl() {
            return url;
        }
    }
}
