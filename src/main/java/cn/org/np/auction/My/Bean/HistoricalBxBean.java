/*
 * Nests a list of paid policies two levels deep: getData returns a DataBean, and its getItems
 * returns the ItemBean rows. Either level is null when its key is absent, so walk data and then
 * items, checking each before iterating.
 */
package cn.org.np.auction.My.Bean;

import java.util.List;

public class HistoricalBxBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ItemBean> items;

        public List<ItemBean> getItems() {
            return items;
        }

        /**
         * A paid insurance policy.
         */
        public static class ItemBean {
            private String insPolicyId;
            private String lotName;
            private String mechanismName;
            /**
             * approvalFee is text, such as "35.50"; parse it with BigDecimal before summing rows.
             */
            private String approvalFee;
            private String payTime;
            private String invoiceUrl;

            public String getInsPolicyId() {
                return insPolicyId;
            }

            public String getLotName() {
                return lotName;
            }

            public String getMechanismName() {
                return mechanismName;
            }

            public String getApprovalFee() {
                return approvalFee;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getInvoiceUrl() {
                return invoiceUrl;
            }
        }
    }
}
