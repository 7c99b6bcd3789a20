package cn.org.np.auction.Home.Bean;

import java.util.List;

public class WtNoticeAuctionBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String endTime;
        private String id;
        private String lotNum;
        private String mode;
        private String name;
        private String onLookerCount;
        private String pic;
        private String start;
        private String status;

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getLotNum() {
            return lotNum;
        }

        public String getMode() {
            return mode;
        }

        public String getName() {
            return name;
        }

        public String getOnLookerCount() {
            return onLookerCount;
        }

        public String getPic() {
            return pic;
        }

        public String getStart() {
            return start;
        }

        public String getStatus() {
            return status;
        }
    }
}
