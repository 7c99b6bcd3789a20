/*
 * Carries the detail data for one record as a flat set of private fields, each read and written
 * through its own getter and setter, with no validation or computation anywhere. Three nested
 * types hold the structured parts: ChargeBasisBean for chargeBasis, and PicLargeBean and
 * PicSmallBean for the two picture lists. rateLadderObj reuses a nested type from UnderlyDeBean.
 * Many prices, times and flags are Strings, others are double, int or boolean, and several are
 * bare Object, so callers must convert or cast before comparing or computing.
 */
package cn.org.np.auction.Judicial.Bean;

import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.Utils.IDontObfuscate;

import java.util.List;

public class JudicialUnderlyDeBean {


    /**
     * Fields declared Object (address, auctionLimit, city, description and the others) accept any
     * value and start as null; readers must check the runtime type before casting, because nothing
     * here narrows it.
     */
    private Object address;
    /**
     * assessPrice is a String while startPrice, nowPrice and cashDeposit are doubles, so a sum or
     * comparison across them needs the String parsed first; Double.parseDouble throws on null or
     * empty text, so check before converting.
     */
    private String assessPrice;
    private Object auctionLimit;
    private Object auctionType;
    private Object bargainPrice;
    private Object bargainTime;
    private String bidMode;
    /**
     * biddingCycle, courtId, enrollment, id, onLooker and times are ints that read 0 when never
     * set, so a 0 cannot be told apart from a value that was never supplied.
     */
    private int biddingCycle;
    /**
     * canLoan, hasCharge, isEstimate, isRestricted and showFinalPayment are Strings rather than
     * booleans; any text is accepted, so equality checks must match the exact text that was set.
     */
    private String canLoan;
    private double cashDeposit;
    private Object changeTime;
    private String charge;
    /**
     * chargeBasis stays null unless set, so a chained read such as getChargeBasis().getType()
     * needs a null check first.
     */
    private ChargeBasisBean chargeBasis;
    private String chargeRate;
    private String chargeRateLadder;
    private String chargeStatus;
    private Object city;
    private Object county;
    /**
     * court is a String and courtId an int, set separately; nothing here checks that they describe
     * the same entry.
     */
    private String court;
    private int courtId;
    private Object delayLimit;
    private String delayTime;
    private Object delayTimes;
    private Object description;
    private Object editCount;
    private String editTime;
    private Object enclosure;
    /**
     * endTime, startTime, nowTime, editTime, delayTime and reduceTime are Strings, while
     * bargainTime and changeTime are Object, so time arithmetic needs parsing and the two groups
     * cannot be compared without converting both.
     */
    private String endTime;
    private int enrollment;
    private String hasCharge;
    private Object historyInfo;
    private int id;
    private String isEstimate;
    private String isRestricted;
    private String linkMan;
    private String linkMobile;
    private String linkTel;
    private String lotMode;
    private String lotStatus;
    private String lotVersion;
    private Object marketPrice;
    /**
     * minPrice is a String like assessPrice, so comparing it with the double startPrice or
     * nowPrice needs a parse first.
     */
    private String minPrice;
    private String name;
    private String noticeState;
    private String noticeTitle;
    /**
     * nowPrice and nowPriceNum are separate fields set independently; nothing here keeps them
     * consistent.
     */
    private double nowPrice;
    private Object nowPriceNum;
    private String nowTime;
    private int onLooker;
    /**
     * picLarge and picSmall use separate element types of the same shape; because Java generics
     * are invariant, a List of one cannot be assigned to the other even though both carry filePath
     * and name.
     */
    private List<PicLargeBean> picLarge;
    private List<PicSmallBean> picSmall;
    private String position;
    private Object province;
    private String provinceId;
    /**
     * rateLadder is a double, chargeRateLadder and reduceLadder are Strings, and rateLadderObj is
     * a structured object; all four are set independently.
     */
    private double rateLadder;
    /**
     * The type comes from UnderlyDeBean in the Home package, so changing that nested type also
     * changes how this field is filled and read.
     */
    private UnderlyDeBean.RateLadderObj rateLadderObj;
    private Object reason;
    private String reduceLadder;
    private String reduceTime;
    private String remark;
    private Object secondaryType;
    private String showFinalPayment;
    private String softwareChargeId;
    private String standardType;
    /**
     * startPrice and nowPrice read 0.0 when unset, so a zero price and a missing one look the
     * same.
     */
    private double startPrice;
    private String startTime;
    /**
     * status is Object while lotStatus is a String; they are separate fields and nothing here ties
     * one to the other.
     */
    private Object status;
    private String supervisionUnit;
    private String term;
    private int times;
    /**
     * The accessors for this field are isValue() and setValue(), so under JavaBean naming the
     * property is called value, while a field-based mapper sees the name isValue; renaming either
     * side changes which name each approach matches.
     */
    private boolean isValue;
    private String video;
    /**
     * hasAttention and hasProv read false until set; their getters use the is prefix, giving
     * JavaBean properties named hasAttention and hasProv.
     */
    private boolean hasAttention;
    private boolean hasProv;

    public boolean isHasAttention() {
        return hasAttention;
    }

    public void setHasAttention(boolean hasAttention) {
        this.hasAttention = hasAttention;
    }

    public boolean isHasProv() {
        return hasProv;
    }

    public void setHasProv(boolean hasProv) {
        this.hasProv = hasProv;
    }

    public Object getAddress() {
        return address;
    }

    public String getAssessPrice() {
        return assessPrice;
    }

    public Object getAuctionLimit() {
        return auctionLimit;
    }

    public Object getAuctionType() {
        return auctionType;
    }

    public Object getBargainPrice() {
        return bargainPrice;
    }

    public Object getBargainTime() {
        return bargainTime;
    }

    public String getBidMode() {
        return bidMode;
    }

    public int getBiddingCycle() {
        return biddingCycle;
    }

    public String getCanLoan() {
        return canLoan;
    }

    public double getCashDeposit() {
        return cashDeposit;
    }

    public Object getChangeTime() {
        return changeTime;
    }

    public String getCharge() {
        return charge;
    }

    public ChargeBasisBean getChargeBasis() {
        return chargeBasis;
    }

    public String getChargeRate() {
        return chargeRate;
    }

    public String getChargeRateLadder() {
        return chargeRateLadder;
    }

    public String getChargeStatus() {
        return chargeStatus;
    }

    public Object getCity() {
        return city;
    }

    public Object getCounty() {
        return county;
    }

    public String getCourt() {
        return court;
    }

    public int getCourtId() {
        return courtId;
    }

    public Object getDelayLimit() {
        return delayLimit;
    }

    public String getDelayTime() {
        return delayTime;
    }

    public Object getDelayTimes() {
        return delayTimes;
    }

    public Object getDescription() {
        return description;
    }

    public Object getEditCount() {
        return editCount;
    }

    public String getEditTime() {
        return editTime;
    }

    public Object getEnclosure() {
        return enclosure;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getEnrollment() {
        return enrollment;
    }

    public String getHasCharge() {
        return hasCharge;
    }

    public Object getHistoryInfo() {
        return historyInfo;
    }

    public int getId() {
        return id;
    }

    public String getIsEstimate() {
        return isEstimate;
    }

    public String getIsRestricted() {
        return isRestricted;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkMobile() {
        return linkMobile;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public String getLotMode() {
        return lotMode;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public String getLotVersion() {
        return lotVersion;
    }

    public Object getMarketPrice() {
        return marketPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getName() {
        return name;
    }

    public String getNoticeState() {
        return noticeState;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public Object getNowPriceNum() {
        return nowPriceNum;
    }

    public String getNowTime() {
        return nowTime;
    }

    public int getOnLooker() {
        return onLooker;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes are seen by every
     * other holder of this bean; it is null if never set.
     */
    public List<PicLargeBean> getPicLarge() {
        return picLarge;
    }

    public List<PicSmallBean> getPicSmall() {
        return picSmall;
    }

    public String getPosition() {
        return position;
    }

    public Object getProvince() {
        return province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public double getRateLadder() {
        return rateLadder;
    }

    public UnderlyDeBean.RateLadderObj getRateLadderObj() {
        return rateLadderObj;
    }

    public Object getReason() {
        return reason;
    }

    public String getReduceLadder() {
        return reduceLadder;
    }

    public String getReduceTime() {
        return reduceTime;
    }

    public String getRemark() {
        return remark;
    }

    public Object getSecondaryType() {
        return secondaryType;
    }

    public String getShowFinalPayment() {
        return showFinalPayment;
    }

    public String getSoftwareChargeId() {
        return softwareChargeId;
    }

    public String getStandardType() {
        return standardType;
    }

    public double getStartPrice() {
        return startPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public Object getStatus() {
        return status;
    }

    public String getSupervisionUnit() {
        return supervisionUnit;
    }

    public String getTerm() {
        return term;
    }

    public int getTimes() {
        return times;
    }

    /**
     * A newly created bean reports false here until setValue is called.
     */
    public boolean isValue() {
        return isValue;
    }

    public String getVideo() {
        return video;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public void setAssessPrice(String assessPrice) {
        this.assessPrice = assessPrice;
    }

    public void setAuctionLimit(Object auctionLimit) {
        this.auctionLimit = auctionLimit;
    }

    public void setAuctionType(Object auctionType) {
        this.auctionType = auctionType;
    }

    public void setBargainPrice(Object bargainPrice) {
        this.bargainPrice = bargainPrice;
    }

    public void setBargainTime(Object bargainTime) {
        this.bargainTime = bargainTime;
    }

    public void setBidMode(String bidMode) {
        this.bidMode = bidMode;
    }

    public void setBiddingCycle(int biddingCycle) {
        this.biddingCycle = biddingCycle;
    }

    public void setCanLoan(String canLoan) {
        this.canLoan = canLoan;
    }

    public void setCashDeposit(double cashDeposit) {
        this.cashDeposit = cashDeposit;
    }

    public void setChangeTime(Object changeTime) {
        this.changeTime = changeTime;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public void setChargeBasis(ChargeBasisBean chargeBasis) {
        this.chargeBasis = chargeBasis;
    }

    public void setChargeRate(String chargeRate) {
        this.chargeRate = chargeRate;
    }

    public void setChargeRateLadder(String chargeRateLadder) {
        this.chargeRateLadder = chargeRateLadder;
    }

    public void setChargeStatus(String chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public void setCounty(Object county) {
        this.county = county;
    }

    public void setCourt(String court) {
        this.court = court;
    }

    public void setCourtId(int courtId) {
        this.courtId = courtId;
    }

    public void setDelayLimit(Object delayLimit) {
        this.delayLimit = delayLimit;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public void setDelayTimes(Object delayTimes) {
        this.delayTimes = delayTimes;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setEditCount(Object editCount) {
        this.editCount = editCount;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public void setEnclosure(Object enclosure) {
        this.enclosure = enclosure;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEnrollment(int enrollment) {
        this.enrollment = enrollment;
    }

    public void setHasCharge(String hasCharge) {
        this.hasCharge = hasCharge;
    }

    public void setHistoryInfo(Object historyInfo) {
        this.historyInfo = historyInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsEstimate(String isEstimate) {
        this.isEstimate = isEstimate;
    }

    public void setIsRestricted(String isRestricted) {
        this.isRestricted = isRestricted;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setLinkMobile(String linkMobile) {
        this.linkMobile = linkMobile;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public void setLotMode(String lotMode) {
        this.lotMode = lotMode;
    }

    public void setLotStatus(String lotStatus) {
        this.lotStatus = lotStatus;
    }

    public void setLotVersion(String lotVersion) {
        this.lotVersion = lotVersion;
    }

    public void setMarketPrice(Object marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoticeState(String noticeState) {
        this.noticeState = noticeState;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setNowPrice(double nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setNowPriceNum(Object nowPriceNum) {
        this.nowPriceNum = nowPriceNum;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setOnLooker(int onLooker) {
        this.onLooker = onLooker;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through
     * getPicLarge().
     */
    public void setPicLarge(List<PicLargeBean> picLarge) {
        this.picLarge = picLarge;
    }

    /**
     * As with setPicLarge, the reference is stored, not copied.
     */
    public void setPicSmall(List<PicSmallBean> picSmall) {
        this.picSmall = picSmall;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setProvince(Object province) {
        this.province = province;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setRateLadder(double rateLadder) {
        this.rateLadder = rateLadder;
    }

    public void setRateLadderObj(UnderlyDeBean.RateLadderObj rateLadderObj) {
        this.rateLadderObj = rateLadderObj;
    }

    public void setReason(Object reason) {
        this.reason = reason;
    }

    public void setReduceLadder(String reduceLadder) {
        this.reduceLadder = reduceLadder;
    }

    public void setReduceTime(String reduceTime) {
        this.reduceTime = reduceTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSecondaryType(Object secondaryType) {
        this.secondaryType = secondaryType;
    }

    public void setShowFinalPayment(String showFinalPayment) {
        this.showFinalPayment = showFinalPayment;
    }

    public void setSoftwareChargeId(String softwareChargeId) {
        this.softwareChargeId = softwareChargeId;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setSupervisionUnit(String supervisionUnit) {
        this.supervisionUnit = supervisionUnit;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setValue(boolean isValue) {
        this.isValue = isValue;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * Holds the four String fields of chargeBasis with plain accessors; it is the only nested type
     * here that extends a superclass, so whatever that superclass declares is inherited as well.
     */
    public static class ChargeBasisBean extends IDontObfuscate {

        private String channelUuid;
        private String companyId;
        private String companyType;
        private String type;

        public String getChannelUuid() {
            return channelUuid;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyType() {
            return companyType;
        }

        public String getType() {
            return type;
        }

        public void setChannelUuid(String channelUuid) {
            this.channelUuid = channelUuid;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Picture entry with filePath and name; it has the same shape as PicSmallBean but is a
     * distinct type, so code that walks both lists must handle each type separately.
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

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same two fields as PicLargeBean, both null until set, so a caller building a path from
     * filePath should check for null.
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
}
