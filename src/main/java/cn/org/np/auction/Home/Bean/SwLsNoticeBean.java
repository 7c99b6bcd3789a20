package cn.org.np.auction.Home.Bean;

import java.util.List;

public class SwLsNoticeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
