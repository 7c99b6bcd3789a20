/*
 * Holds a list of DataBean rows, each with a mechanism, a name, remaining and total amounts, and a
 * status, all as strings. Parse the amounts before use: a remaining "200" out of a total "1000"
 * means 800 used.
 */
package cn.org.np.auction.My.Bean;

import java.util.List;

public class MylimitBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String insuranceMechanism;
        private String name;
        private String remainAmount;
        private String status;
        private String totalAmount;

        public String getInsuranceMechanism() {
            return insuranceMechanism;
        }

        public String getName() {
            return name;
        }

        public String getRemainAmount() {
            return remainAmount;
        }

        public String getStatus() {
            return status;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
