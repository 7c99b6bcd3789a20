/*
 * Holds the full record of one item as mutable fields, with three static nested types used as list
 * elements. Each class only stores and returns values, with no validation, conversion or derived
 * state. Most values, including those that read as prices, amounts and times, are stored as text,
 * while the ids and the meet mode and status are ints. The three lists default to null and are
 * shared by reference: getters return the stored list and setters keep the one passed in.
 */
package cn.org.np.auction.Home.Bean;

import java.util.List;

public class UnderlyingDetailsBean {

    /**
     * Text, so arithmetic needs parsing first. For example, new BigDecimal(amount) throws
     * NumberFormatException for text that is not a decimal number and NullPointerException for
     * null.
     */
    private String amount;
    private String assessPrice;
    private String bargainPrice;
    private String canLoan;
    private String cashDeposit;
    private String changeReason;
    /**
     * An int here but a String in UnderlyingListBean, so matching a list entry to its details
     * record needs a conversion.
     */
    private int companyId;
    private String companyLogo;
    private String companyName;
    private String delayTimes;
    /**
     * Times are kept as text in whatever format they were set with. Nothing here parses or checks
     * them, so ordering by time needs parsing first.
     */
    private String endTime;
    private String enrollment;
    private String freeTime;
    /**
     * Defaults to 0 when unset, and a reader cannot tell that apart from an id of 0.
     */
    private int id;
    /**
     * A String, separate from the boolean openLive below. Setting one does not change the other.
     */
    private String isLive;
    private String isRestricted;
    private String limitTime;
    private String linkMan;
    private String linkTel;
    private String liveChannel;
    private String lotMode;
    /**
     * Any string is accepted, because no set of allowed values is enforced here.
     */
    private String lotStatus;
    private String meetAttr;
    private int meetId;
    /**
     * meetMode and meetStatus accept any int, including negatives, since nothing checks a range.
     * meetMode is an int here but a String in UnderlyingListBean.
     */
    private int meetMode;
    private String meetName;
    private String meetStartTime;
    private int meetStatus;
    private String meetType;
    private String name;
    /**
     * Stored as text, so comparing two values as strings orders "10" before "9". Parse them to
     * numbers before comparing.
     */
    private String nowBidNum;
    private String nowPrice;
    private String nowTime;
    private String onLooker;
    private String position;
    private String rateLadder;
    private String startPrice;
    private String startTime;
    private String subStatus;
    private String sureTime;
    private String suspendTime;
    private String unit;
    private String unnormalTime;
    private String videoPath;
    /**
     * The four booleans start false until set. Their getters use the JavaBeans is prefix, which
     * gives the property names hasAttention, hasMinPrice, hasProv and openLive.
     */
    private boolean hasAttention;
    private boolean hasMinPrice;
    private boolean hasProv;
    private boolean openLive;
    /**
     * PicLargeBean and PicSmallBean have the same two fields but are separate types. A
     * List<PicLargeBean> cannot be used where a List<PicSmallBean> is expected unless each item is
     * copied across.
     */
    private List<PicLargeBean> picLarge;
    private List<PicSmallBean> picSmall;
    /**
     * Null until setEnclosures is called.
     */
    private List<EnclosuresBean> enclosures;

    public String getAmount() {
        return amount;
    }

    public String getAssessPrice() {
        return assessPrice;
    }

    public String getBargainPrice() {
        return bargainPrice;
    }

    public String getCanLoan() {
        return canLoan;
    }

    public String getCashDeposit() {
        return cashDeposit;
    }

    public String getChangeReason() {
        return changeReason;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDelayTimes() {
        return delayTimes;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEnrollment() {
        return enrollment;
    }

    public String getFreeTime() {
        return freeTime;
    }

    public int getId() {
        return id;
    }

    public String getIsLive() {
        return isLive;
    }

    public String getIsRestricted() {
        return isRestricted;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public String getLiveChannel() {
        return liveChannel;
    }

    public String getLotMode() {
        return lotMode;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public String getMeetAttr() {
        return meetAttr;
    }

    public int getMeetId() {
        return meetId;
    }

    public int getMeetMode() {
        return meetMode;
    }

    public String getMeetName() {
        return meetName;
    }

    public String getMeetStartTime() {
        return meetStartTime;
    }

    public int getMeetStatus() {
        return meetStatus;
    }

    public String getMeetType() {
        return meetType;
    }

    public String getName() {
        return name;
    }

    public String getNowBidNum() {
        return nowBidNum;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getOnLooker() {
        return onLooker;
    }

    public String getPosition() {
        return position;
    }

    public String getRateLadder() {
        return rateLadder;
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

    public String getSureTime() {
        return sureTime;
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

    public String getVideoPath() {
        return videoPath;
    }

    public boolean isHasAttention() {
        return hasAttention;
    }


    public boolean isHasMinPrice() {
        return hasMinPrice;
    }

    public boolean isHasProv() {
        return hasProv;
    }

    public boolean isOpenLive() {
        return openLive;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it alter this bean.
     */
    public List<PicLargeBean> getPicLarge() {
        return picLarge;
    }

    /**
     * Returns the stored list itself, or null before setPicSmall is called.
     */
    public List<PicSmallBean> getPicSmall() {
        return picSmall;
    }

    public List<EnclosuresBean> getEnclosures() {
        return enclosures;
    }

    /**
     * Like every setter here, stores the value as given with no check, so null or empty text is
     * kept.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAssessPrice(String assessPrice) {
        this.assessPrice = assessPrice;
    }

    public void setBargainPrice(String bargainPrice) {
        this.bargainPrice = bargainPrice;
    }

    public void setCanLoan(String canLoan) {
        this.canLoan = canLoan;
    }

    public void setCashDeposit(String cashDeposit) {
        this.cashDeposit = cashDeposit;
    }

    public void setChangeReason(String changeReason) {
        this.changeReason = changeReason;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDelayTimes(String delayTimes) {
        this.delayTimes = delayTimes;
    }

    /**
     * Stores the given list without copying, as do setPicLarge and setPicSmall, so the caller and
     * this bean share one list.
     */
    public void setEnclosures(List<EnclosuresBean> enclosures) {
        this.enclosures = enclosures;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEnrollment(String enrollment) {
        this.enrollment = enrollment;
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
    }

    public void setHasAttention(boolean hasAttention) {
        this.hasAttention = hasAttention;
    }

    public void setHasMinPrice(boolean hasMinPrice) {
        this.hasMinPrice = hasMinPrice;
    }

    public void setHasProv(boolean hasProv) {
        this.hasProv = hasProv;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    public void setIsRestricted(String isRestricted) {
        this.isRestricted = isRestricted;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public void setLiveChannel(String liveChannel) {
        this.liveChannel = liveChannel;
    }

    public void setLotMode(String lotMode) {
        this.lotMode = lotMode;
    }

    public void setLotStatus(String lotStatus) {
        this.lotStatus = lotStatus;
    }

    public void setMeetAttr(String meetAttr) {
        this.meetAttr = meetAttr;
    }

    public void setMeetId(int meetId) {
        this.meetId = meetId;
    }

    public void setMeetMode(int meetMode) {
        this.meetMode = meetMode;
    }

    public void setMeetName(String meetName) {
        this.meetName = meetName;
    }

    public void setMeetStartTime(String meetStartTime) {
        this.meetStartTime = meetStartTime;
    }

    /**
     * Any int is stored, since no range is enforced.
     */
    public void setMeetStatus(int meetStatus) {
        this.meetStatus = meetStatus;
    }

    public void setMeetType(String meetType) {
        this.meetType = meetType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowBidNum(String nowBidNum) {
        this.nowBidNum = nowBidNum;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setOnLooker(String onLooker) {
        this.onLooker = onLooker;
    }

    public void setOpenLive(boolean openLive) {
        this.openLive = openLive;
    }

    public void setPicLarge(List<PicLargeBean> picLarge) {
        this.picLarge = picLarge;
    }

    public void setPicSmall(List<PicSmallBean> picSmall) {
        this.picSmall = picSmall;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRateLadder(String rateLadder) {
        this.rateLadder = rateLadder;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    public void setSureTime(String sureTime) {
        this.sureTime = sureTime;
    }

    public void setSuspendTime(String suspendTime) {
        this.suspendTime = suspendTime;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnnormalTime(String unnormalTime) {
        this.unnormalTime = unnormalTime;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Static, so it can be created without an outer UnderlyingDetailsBean instance. It holds a
     * file path and a name for one entry of picLarge.
     */
    public static class PicLargeBean {


        private String filePath;
        private String name;

        public String getFilePath() {
            return filePath;
        }

        public String getName() {
            return name;
        }

        /**
         * Stored as given, since nothing here checks that the path is non-null or non-empty.
         */
        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Has the same fields as PicLargeBean but is a distinct type, used for the entries of
     * picSmall.
     */
    public static class PicSmallBean {

        private String filePath;
        private String name;

        public String getFilePath() {
            return filePath;
        }

        public String getName() {
            return name;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One attached-file record with a numeric id and four text fields. When unset, id is 0 and
     * each string is null.
     */
    public static class EnclosuresBean {

        private String annename;
        private String filePath;
        private String filename;
        private int id;
        private String type;

        public String getAnnename() {
            return annename;
        }

        /**
         * Returns the stored path as given, which is null if it was never set.
         */
        public String getFilePath() {
            return filePath;
        }

        public String getFilename() {
            return filename;
        }

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public void setAnnename(String annename) {
            this.annename = annename;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        /**
         * Accepts any int, and an id that was never set reads as 0.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
