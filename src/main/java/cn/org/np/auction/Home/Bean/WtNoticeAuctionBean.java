/*
 * Holds one page of auction meetings for an entrusted notice as items. Each item has an id, name,
 * picture, mode, status, start, end time, lot count and onlooker count, all read-only.
 */
package cn.org.np.auction.Home.Bean;

import java.util.List;

public class WtNoticeAuctionBean {
    /**
     * Null unless the reply carries items, so callers must check it before iterating.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * An auction meeting of an entrusted notice.
     */
    public static class ItemsBean {
        private String id;
        private String name;
        private String pic;
        private String mode;
        private String status;
        private String start;
        /**
         * Unlike start, which is a string, endTime is a primitive long, so it reads 0 rather than
         * null when the reply omits it.
         */
        private long endTime;
        private String lotNum;
        private String onLookerCount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getMode() {
            return mode;
        }

        public String getStatus() {
            return status;
        }

        public String getStart() {
            return start;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getLotNum() {
            return lotNum;
        }

        public String getOnLookerCount() {
            return onLookerCount;
        }
    }
}
