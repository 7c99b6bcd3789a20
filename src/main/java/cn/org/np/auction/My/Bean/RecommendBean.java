/*
 * Wraps a list of recommended lots, each a DataBean holding ids, status, name and prices as
 * strings. There are no setters, so data and every DataBean field stay null unless filled
 * reflectively; callers should expect a null list.
 */
package cn.org.np.auction.My.Bean;

import java.util.List;

public class RecommendBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One recommended lot; prices are strings, so parse them before any arithmetic or comparison.
     */
    public static class DataBean {
        private String id;
        private String lotStatus;
        private String meetId;
        private String name;
        private String nowPrice;
        private String startPrice;

        public String getId() {
            return id;
        }

        public String getLotStatus() {
            return lotStatus;
        }

        public String getMeetId() {
            return meetId;
        }

        public String getName() {
            return name;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public String getStartPrice() {
            return startPrice;
        }
    }
}
