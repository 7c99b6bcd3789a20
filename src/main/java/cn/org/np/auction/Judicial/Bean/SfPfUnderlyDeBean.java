/*
 * Holds the detail of one lot under a data field: its name, court and company, status, start and
 * end times, prices, region and category names, contacts, links, text sections, four file lists
 * and a list of viewing slots. Every value is a String or a list, including times and prices, so
 * any arithmetic or date handling needs parsing by the caller. All fields have getters only and
 * start null; nothing here fills in defaults or empty lists.
 */
package cn.org.np.auction.Judicial.Bean;

import java.util.List;

public class SfPfUnderlyDeBean {
    /**
     * Callers reach every field through getData, so a response without a data object has to be
     * checked first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String creator;
        private String companyId;
        private String companyName;
        private String courtName;
        private String platform;
        private String lotStatus;
        /**
         * Times are strings; comparing them as text orders correctly only if both have the same
         * fixed-width format.
         */
        private String startTime;
        private String endTime;
        /**
         * Prices are strings too, so as text "900" sorts after "1000"; convert them before
         * comparing or adding.
         */
        private String startPrice;
        private String assessPrice;
        private String nowPrice;
        private String provinceName;
        private String cityName;
        private String standardName;
        private String secondaryName;
        private String linkman;
        private String linkPhoneNumber;
        private String telephone;
        /**
         * hasPrior and viewStatus are strings, not booleans, so any check must compare their text
         * values.
         */
        private String hasPrior;
        private String viewStatus;
        /**
         * Both links are plain strings with no format check here.
         */
        private String linkUrl;
        private String vrUrl;
        private String attention;
        private String guidance;
        private String describe;
        private String noticeContent;
        /**
         * The four file lists share AnnxBean and any of them may be null rather than empty, so
         * each needs its own check.
         */
        private List<AnnxBean> pic;
        private List<AnnxBean> video;
        private List<AnnxBean> annx;
        private List<AnnxBean> noticeannx;
        /**
         * Viewing slots for the lot, also null when never filled.
         */
        private List<SeeTimeBean> seeTime;

        public String getName() {
            return name;
        }

        public String getCreator() {
            return creator;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCourtName() {
            return courtName;
        }

        public String getPlatform() {
            return platform;
        }

        public String getLotStatus() {
            return lotStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartPrice() {
            return startPrice;
        }

        public String getAssessPrice() {
            return assessPrice;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getStandardName() {
            return standardName;
        }

        public String getSecondaryName() {
            return secondaryName;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLinkPhoneNumber() {
            return linkPhoneNumber;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getHasPrior() {
            return hasPrior;
        }

        public String getViewStatus() {
            return viewStatus;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getVrUrl() {
            return vrUrl;
        }

        public String getAttention() {
            return attention;
        }

        public String getGuidance() {
            return guidance;
        }

        public String getDescribe() {
            return describe;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public List<AnnxBean> getPic() {
            return pic;
        }

        public List<AnnxBean> getVideo() {
            return video;
        }

        public List<AnnxBean> getAnnx() {
            return annx;
        }

        public List<AnnxBean> getNoticeannx() {
            return noticeannx;
        }

        public List<SeeTimeBean> getSeeTime() {
            return seeTime;
        }

        /**
         * A file of the lot: picture, video, lot or notice annex.
         */
        public static class AnnxBean {
            private String name;
            /**
             * Name, path and remark are unchecked strings; code that opens the file must cope with
             * a null path.
             */
            private String path;
            private String remark;

            public String getName() {
                return name;
            }

            public String getPath() {
                return path;
            }

            public String getRemark() {
                return remark;
            }
        }

        /**
         * A viewing appointment slot; the times are millisecond strings.
         */
        public static class SeeTimeBean {
            /**
             * The slot's id is a string like the rest of the lot's ids.
             */
            private String id;
            private String address;
            private String linkman;
            private String linkPhoneNumber;
            /**
             * Parsing one of the three times with Long.parseLong throws NumberFormatException on
             * null or empty text, so check before converting.
             */
            private String viewStartTime;
            private String viewEndTime;
            private String applyEndTime;

            public String getId() {
                return id;
            }

            public String getAddress() {
                return address;
            }

            public String getLinkman() {
                return linkman;
            }

            public String getLinkPhoneNumber() {
                return linkPhoneNumber;
            }

            public String getViewStartTime() {
                return viewStartTime;
            }

            public String getViewEndTime() {
                return viewEndTime;
            }

            public String getApplyEndTime() {
                return applyEndTime;
            }
        }
    }
}
