package cn.org.np.auction.My.Bean;

public class MyPolicyListBean {
    private String data;

    public String getData() {
        return data;
    }

    public static class DataBean {

        public static class ItemBean {
            private String insPolicyId;
            private String insPolicyStatus;
            private String lotId;
            private String payUrl;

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
        }
    }
}
