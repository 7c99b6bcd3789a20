/*
 * Holds an int code and a list of DataBean rows, each with an id, a picture URL, an introduction
 * and a status. Unlike BaseErrorBean, code is an int here, so test it with ==.
 */
package cn.org.np.auction.My.Bean;

import java.util.List;

/**
 * Insurance products; code is 200 on success.
 */
public class BxListBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String pictureUrl;
        private String productIntroduce;
        /** "0" not applied, "1" opened, "2" under review. */
        private String status;

        public String getId() {
            return id;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getProductIntroduce() {
            return productIntroduce;
        }

        /**
         * Compare status with equals, as in "1".equals(getStatus()), which gives false rather than
         * failing when status is null.
         */
        public String getStatus() {
            return status;
        }
    }
}
