package cn.org.np.auction.Judicial.Bean;

public class SfPfUnderlyDeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public static class AnnxBean {
            private String path;

            public String getPath() {
                return path;
            }
        }

        public static class SeeTimeBean {
            private String address;
            private String applyEndTime;
            private String id;
            private String linkPhoneNumber;
            private String linkman;
            private String viewEndTime;
            private String viewStartTime;

            public String getAddress() {
                return address;
            }

            public String getApplyEndTime() {
                return applyEndTime;
            }

            public String getId() {
                return id;
            }

            public String getLinkPhoneNumber() {
                return linkPhoneNumber;
            }

            public String getLinkman() {
                return linkman;
            }

            public String getViewEndTime() {
                return viewEndTime;
            }

            public String getViewStartTime() {
                return viewStartTime;
            }
        }
    }
}
