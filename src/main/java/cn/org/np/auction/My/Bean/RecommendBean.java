package cn.org.np.auction.My.Bean;

import java.util.List;

public class RecommendBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String lotStatus;
        private String meetId;

        public String getId() {
            return id;
        }

        public String getLotStatus() {
            return lotStatus;
        }

        public String getMeetId() {
            return meetId;
        }
    }
}
