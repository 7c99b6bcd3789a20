package cn.org.np.auction.My.Bean;

public class HistoricalBxBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public static class ItemBean {
            private String approvalFee;
            private String insPolicyId;
            private String invoiceUrl;
            private String lotName;
            private String mechanismName;
            private String payTime;

            public String getApprovalFee() {
                return approvalFee;
            }

            public String getInsPolicyId() {
                return insPolicyId;
            }

            public String getInvoiceUrl() {
                return invoiceUrl;
            }

            public String getLotName() {
                return lotName;
            }

            public String getMechanismName() {
                return mechanismName;
            }

            public String getPayTime() {
                return payTime;
            }
        }
    }
}
