/*
 * Holds one page of lots for an entrusted notice. Each item carries its id and meeting id, name
 * and pictures, mode, status and sub-status, four time strings, start and current price, unit, bid
 * and onlooker counts, and two flags. All of these are read-only.
 */
package cn.org.np.auction.Home.Bean;

import java.util.List;

public class WtNoticeBdBean {
    /**
     * Null unless the reply carries items, so callers check it before iterating.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * A lot of an entrusted notice.
     */
    public static class ItemsBean {
        private String id;
        private String meetId;
        private String name;
        /**
         * A list of picture strings, unlike the single pic string of a meeting item, so one lot
         * can carry several pictures.
         */
        private List<String> pic;
        private String lotMode;
        private String status;
        private String subStatus;
        /**
         * All four times are strings. Unlike the meeting item's long endTime, they stay null
         * rather than 0 when absent.
         */
        private String startTime;
        private String endTime;
        private String suspendTime;
        private String unnormalTime;
        /**
         * Prices and counts stay strings. Any arithmetic on them needs parsing first, and parsing
         * fails on null or non-numeric text.
         */
        private String startPrice;
        private String nowPrice;
        private String unit;
        private String bidCount;
        private String onLookerCount;
        /**
         * Flag strings passed through as received; nothing here checks their values.
         */
        private String canLoan;
        private String isRestricted;

        public String getId() {
            return id;
        }

        public String getMeetId() {
            return meetId;
        }

        public String getName() {
            return name;
        }

        public List<String> getPic() {
            return pic;
        }

        public String getLotMode() {
            return lotMode;
        }

        public String getStatus() {
            return status;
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

        public String getUnnormalTime() {
            return unnormalTime;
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

        public String getOnLookerCount() {
            return onLookerCount;
        }

        public String getCanLoan() {
            return canLoan;
        }

        public String getIsRestricted() {
            return isRestricted;
        }
    }
}
