/*
 * Holds one judicial notice shaped for Gson: scalar notice fields on the outer object, plus three
 * nested lists of lot links, attached files and lot summaries, each modelled by a static nested
 * class. Every member is a plain field with a getter and setter, so no method depends on another
 * and no call order is needed. Getters hand back the stored references themselves, so a caller
 * that edits a returned list edits the bean's own list. Fields typed Object accept whatever JSON
 * shape arrives, and readers must test the runtime type before casting.
 */
package cn.org.np.auction.Home.Bean;

import cn.org.np.auction.Utils.IDontObfuscate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JudicialNoticeDeBean extends IDontObfuscate {

    /**
     * Declared as Object, so Gson fills it with whatever JSON value arrives (a string, a number as
     * Double, a map or a list) or leaves it null; editCount, guidance, historyInfo, noticeCode,
     * pic and videoPath behave the same way.
     */
    private Object changeTime;
    private String court;
    /**
     * Primitive int: when the key is missing or null in the JSON the field stays 0, so 0 cannot be
     * told apart from an absent value; id and lotNum behave the same.
     */
    private int courtId;
    private Object editCount;
    /**
     * Times are kept as strings and stored unparsed, as are noticeTime and the other text fields;
     * any date handling has to happen in the caller.
     */
    private String editTime;
    private Object guidance;
    private Object historyInfo;
    private int id;
    private int lotNum;
    private Object noticeCode;
    private String noticeContent;
    private String noticeState;
    private String noticeTime;
    private String noticeTitle;
    private String noticeVersion;
    private Object pic;
    private Object videoPath;
    /**
     * Null when the response has no shareContent key; nothing here supplies a default text.
     */
    private String shareContent;

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }
    /**
     * All three lists stay null, not empty, when the JSON omits them, so callers must null-check
     * before iterating; an empty JSON array gives an empty list instead.
     */
    private List<LotLinksBean> lotLinks;
    private List<EnclosuresBean> enclosures;
    private List<LotListBean> lotList;

    public Object getChangeTime() {
        return changeTime;
    }

    public String getCourt() {
        return court;
    }

    public int getCourtId() {
        return courtId;
    }

    public Object getEditCount() {
        return editCount;
    }

    public String getEditTime() {
        return editTime;
    }

    public Object getGuidance() {
        return guidance;
    }

    public Object getHistoryInfo() {
        return historyInfo;
    }

    public int getId() {
        return id;
    }

    public int getLotNum() {
        return lotNum;
    }

    public Object getNoticeCode() {
        return noticeCode;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeState() {
        return noticeState;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeVersion() {
        return noticeVersion;
    }

    public Object getPic() {
        return pic;
    }

    public Object getVideoPath() {
        return videoPath;
    }

    /**
     * Returns the stored list itself, not a copy; getEnclosures and getLotList work the same way.
     */
    public List<LotLinksBean> getLotLinks() {
        return lotLinks;
    }

    public List<EnclosuresBean> getEnclosures() {
        return enclosures;
    }

    public List<LotListBean> getLotList() {
        return lotList;
    }

    public void setChangeTime(Object changeTime) {
        this.changeTime = changeTime;
    }

    public void setCourt(String court) {
        this.court = court;
    }

    public void setCourtId(int courtId) {
        this.courtId = courtId;
    }

    public void setEditCount(Object editCount) {
        this.editCount = editCount;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public void setGuidance(Object guidance) {
        this.guidance = guidance;
    }

    public void setHistoryInfo(Object historyInfo) {
        this.historyInfo = historyInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLotNum(int lotNum) {
        this.lotNum = lotNum;
    }

    public void setNoticeCode(Object noticeCode) {
        this.noticeCode = noticeCode;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeState(String noticeState) {
        this.noticeState = noticeState;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setNoticeVersion(String noticeVersion) {
        this.noticeVersion = noticeVersion;
    }

    public void setPic(Object pic) {
        this.pic = pic;
    }

    public void setVideoPath(Object videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through the bean.
     */
    public void setLotLinks(List<LotLinksBean> lotLinks) {
        this.lotLinks = lotLinks;
    }

    public void setEnclosures(List<EnclosuresBean> enclosures) {
        this.enclosures = enclosures;
    }

    public void setLotList(List<LotListBean> lotList) {
        this.lotList = lotList;
    }

    /**
     * Pairs a display name with a URL for one lot; lotUrl is declared after its accessors but
     * still maps from the key lotUrl.
     */
    public static class LotLinksBean extends IDontObfuscate {

        private String lotName;

        public String getLotName() {
            return lotName;
        }

        public void setLotName(String lotName) {
            this.lotName = lotName;
        }

        public String getLotUrl() {
            return lotUrl;
        }

        public void setLotUrl(String lotUrl) {
            this.lotUrl = lotUrl;
        }

        private String lotUrl;

    }

    /**
     * One attached file. It carries both name and filename, read from two distinct JSON keys, so
     * either can be null independently of the other.
     */
    public static class EnclosuresBean extends IDontObfuscate{
        /**
         * The JSON key id lands in idX; a key literally named idX would not be read, because Gson
         * uses only the annotated name for this field.
         */
        @SerializedName("id")
        private int idX;
        private String filePath;
        private String name;
        private String type;

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        private String filename;

        public int getIdX() {
            return idX;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }



        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Summary of one lot. Every field, prices and counts included, is a String: Gson copies a JSON
     * number such as 1200.5 into the text "1200.5", so callers must parse before doing arithmetic
     * and must handle null or non-numeric text.
     */
    public static class LotListBean extends IDontObfuscate{
        private String enrollment;
        /**
         * Held as text, not boolean; a JSON true arrives as "true", so any check has to compare
         * strings.
         */
        private String hasAttention;

        //要价方式
        private String bidMode;
        private String assessPrice;
        private String bidCount;
        private String canLoan;
        private String endTime;

        public String getEnrollment() {
            return enrollment;
        }

        public String getHasAttention() {
            return hasAttention;
        }

        public String getBidMode() {
            return bidMode;
        }

        public String getAssessPrice() {
            return assessPrice;
        }

        public String getBidCount() {
            return bidCount;
        }

        public String getCanLoan() {
            return canLoan;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEnrollment(String enrollment) {
            this.enrollment = enrollment;
        }

        public void setHasAttention(String hasAttention) {
            this.hasAttention = hasAttention;
        }

        public void setBidMode(String bidMode) {
            this.bidMode = bidMode;
        }

        public void setAssessPrice(String assessPrice) {
            this.assessPrice = assessPrice;
        }

        public void setBidCount(String bidCount) {
            this.bidCount = bidCount;
        }

        public void setCanLoan(String canLoan) {
            this.canLoan = canLoan;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }


        private String name;
        /**
         * Unlike the outer notice's int id, a lot's id is text, so a numeric JSON id such as 42
         * arrives as "42".
         */
        private String id;
        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        private String marketPrice;
        private String nowPrice;
        private String startPrice;
        private String launch;
        private String secondaryType;
        private String nowTime;
        private String standardType;
        private String timeChangeSort;
        private String times;
        private String startTime;
        private String onLooker;
        /**
         * Here pic is a String, while the outer notice's pic is an Object.
         */
        private String pic;
        private String lotStatus;
        private String isRestricted;

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public String getStartPrice() {
            return startPrice;
        }

        public String getLaunch() {
            return launch;
        }

        public String getSecondaryType() {
            return secondaryType;
        }

        public String getNowTime() {
            return nowTime;
        }

        public String getStandardType() {
            return standardType;
        }

        public String getTimeChangeSort() {
            return timeChangeSort;
        }

        public String getTimes() {
            return times;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getOnLooker() {
            return onLooker;
        }

        public String getPic() {
            return pic;
        }

        public String getLotStatus() {
            return lotStatus;
        }

        public String getIsRestricted() {
            return isRestricted;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setNowPrice(String nowPrice) {
            this.nowPrice = nowPrice;
        }

        public void setStartPrice(String startPrice) {
            this.startPrice = startPrice;
        }

        public void setLaunch(String launch) {
            this.launch = launch;
        }

        public void setSecondaryType(String secondaryType) {
            this.secondaryType = secondaryType;
        }

        public void setNowTime(String nowTime) {
            this.nowTime = nowTime;
        }

        public void setStandardType(String standardType) {
            this.standardType = standardType;
        }

        public void setTimeChangeSort(String timeChangeSort) {
            this.timeChangeSort = timeChangeSort;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setOnLooker(String onLooker) {
            this.onLooker = onLooker;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setLotStatus(String lotStatus) {
            this.lotStatus = lotStatus;
        }

        public void setIsRestricted(String isRestricted) {
            this.isRestricted = isRestricted;
        }

        /**
         * Declared last but mapped like the rest; null when the key is absent.
         */
        private String province;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
