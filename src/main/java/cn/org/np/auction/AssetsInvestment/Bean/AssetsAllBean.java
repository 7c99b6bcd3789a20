/*
 * Holds one page of the asset lot list as a list of ItemsBean entries, each describing one lot
 * with its ids, status, times, prices and counters. Both classes expose getters only and set
 * nothing themselves. Every field therefore keeps its Java default, null or 0 for lotId, unless it
 * is filled from outside.
 */
package cn.org.np.auction.AssetsInvestment.Bean;

import java.util.List;

public class AssetsAllBean {
    private List<ItemsBean> items;

    /**
     * Returns null when no items were filled in, so callers should treat null like an empty list.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * A lot of the asset lists; lotId is the int the detail screens take as "id".
     */
    public static class ItemsBean {
        /**
         * Stays 0 when absent; it is the only field here whose default is not null.
         */
        private int lotId;
        private String meetId;
        private String name;
        private String image;
        private String platform;
        private String lotMode;
        private String bidMode;
        private String lotStatus;
        private String subStatus;
        private String startTime;
        private String endTime;
        private String suspendTime;
        /**
         * Prices and counts from here on are held as text, so any comparison or sum needs a parse
         * first. A null or non-numeric value fails that parse.
         */
        private String startPrice;
        private String nowPrice;
        private String unit;
        private String bidCount;
        private String onlooker;
        private String canLoan;
        private String isRestricted;

        public int getLotId() {
            return lotId;
        }

        public String getMeetId() {
            return meetId;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getPlatform() {
            return platform;
        }

        public String getLotMode() {
            return lotMode;
        }

        public String getBidMode() {
            return bidMode;
        }

        public String getLotStatus() {
            return lotStatus;
        }

        public String getSubStatus() {
            return subStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getSuspendTime() {
            return suspendTime;
        }

        public String getStartPrice() {
            return startPrice;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public String getUnit() {
            return unit;
        }

        public String getBidCount() {
            return bidCount;
        }

        public String getOnlooker() {
            return onlooker;
        }

        public String getCanLoan() {
            return canLoan;
        }

        public String getIsRestricted() {
            return isRestricted;
        }
    }
}
