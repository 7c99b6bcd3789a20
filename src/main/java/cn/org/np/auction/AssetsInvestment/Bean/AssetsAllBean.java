package cn.org.np.auction.AssetsInvestment.Bean;

import java.util.List;

public class AssetsAllBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String bidCount;
        private String bidMode;
        private String canLoan;
        private String endTime;
        private String image;
        private String isRestricted;
        private String lotId;
        private String lotMode;
        private String lotStatus;
        private String meetId;
        private String name;
        private String nowPrice;
        private String onlooker;
        private String platform;
        private String startPrice;
        private String startTime;
        private String subStatus;
        private String suspendTime;
        private String unit;

        public String getBidCount() {
            return bidCount;
        }

        public String getBidMode() {
            return bidMode;
        }

        public String getCanLoan() {
            return canLoan;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getImage() {
            return image;
        }

        public String getIsRestricted() {
            return isRestricted;
        }

        public String getLotId() {
            return lotId;
        }

        public String getLotMode() {
            return lotMode;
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

        public String getOnlooker() {
            return onlooker;
        }

        public String getPlatform() {
            return platform;
        }

        public String getStartPrice() {
            return startPrice;
        }

        public String getStartTime() {
            return startTime;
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
    }
}
