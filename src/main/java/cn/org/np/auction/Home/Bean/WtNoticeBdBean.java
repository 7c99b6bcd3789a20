package cn.org.np.auction.Home.Bean;

import java.util.List;

public class WtNoticeBdBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private DataBean bidCount;
        private String canLoan;
        private String endTime;
        private String id;
        private String isRestricted;
        private String lotMode;
        private String meetId;
        private String name;
        private String nowPrice;
        private String onLookerCount;
        private String pic;
        private String startPrice;
        private String startTime;
        private String status;
        private String subStatus;
        private String suspendTime;
        private String unit;
        private String unnormalTime;

        public DataBean getBidCount() {
            return bidCount;
        }

        public String getCanLoan() {
            return canLoan;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getIsRestricted() {
            return isRestricted;
        }

        public String getLotMode() {
            return lotMode;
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

        public String getOnLookerCount() {
            return onLookerCount;
        }

        public String getPic() {
            return pic;
        }

        public String getStartPrice() {
            return startPrice;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStatus() {
            return status;
        }

        public String getSubStatus() {
            return subStatus;
        }

        public String getSuspendTime() {
            return suspendTime;
        }

        public String getUnit() {
            return unit;
        }

        public String getUnnormalTime() {
            return unnormalTime;
        }
    }
}
