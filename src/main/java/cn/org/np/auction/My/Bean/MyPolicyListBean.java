/*
 * Nests policies two levels deep: getData gives a DataBean, and its getItems gives ItemBean rows
 * of policy id, status, lot id, pay URL, lot name and mechanism name. A missing data or items key
 * leaves that level null, so check both before iterating.
 */
package cn.org.np.auction.My.Bean;

import java.util.List;

public class MyPolicyListBean {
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
         * An insurance policy.
         */
        public static class ItemBean {
            private String insPolicyId;
            /**
             * insPolicyStatus is text; compare it with equals, which stays false when the value is
             * null.
             */
            private String insPolicyStatus;
            private String lotId;
            /**
             * payUrl is returned as stored and is null when absent.
             */
            private String payUrl;
            private String lotName;
            private String mechanismName;

            public String getInsPolicyId() {
                return insPolicyId;
            }

            public String getInsPolicyStatus() {
                return insPolicyStatus;
            }

            public String getLotId() {
                return lotId;
            }

            public String getPayUrl() {
                return payUrl;
            }

            public String getLotName() {
                return lotName;
            }

            public String getMechanismName() {
                return mechanismName;
            }
        }
    }
}
