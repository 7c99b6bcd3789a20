/*
 * Holds one item's summary as plain mutable fields, each with a getter and setter and no other
 * logic. Nothing is checked or converted. Values that look numeric, such as counts, prices and
 * times, are kept as the text they were set with, so the caller must parse them before comparing
 * or doing arithmetic. Unset fields keep Java defaults: null for the strings and the list, 0 for
 * the two ints and false for the boolean.
 */
package cn.org.np.auction.Home.Bean;

import java.util.List;

public class UnderlyListBean {

    /**
     * Kept as text. Parsing it, for example with Integer.parseInt, throws NumberFormatException
     * when the value is null, empty or not a whole number.
     */
    private String bidCount;
    private String bidMode;
    private String canLoan;
    private String changeTime;
    private String endTime;
    /**
     * Defaults to 0 when never set, so a reader cannot tell 0 apart from a missing value.
     */
    private int id;
    private String insuranceSupport;
    private String isRestricted;
    private String lotMode;
    /**
     * An int here, but the field of the same name in UnderlyingListBean is a String. Moving a
     * value between the two needs a conversion, such as String.valueOf one way or Integer.parseInt
     * the other.
     */
    private int meetId;
    private String name;
    private String nowPrice;
    private String nowTime;
    private String onLookerCount;
    /**
     * Null until setPic is called, so readers must check for null before iterating.
     */
    private List<String> pic;
    private String startPrice;
    private String startTime;
    private String status;
    private String subStatus;
    private String suspendTime;
    private String unit;
    private String unnormalTime;
    /**
     * Starts false. The getter is isHasAttention, the JavaBeans form for booleans, so bean tools
     * see the property name as hasAttention.
     */
    private boolean hasAttention;

    public String getBidCount() {
        return bidCount;
    }

    public String getBidMode() {
        return bidMode;
    }

    public String getCanLoan() {
        return canLoan;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getInsuranceSupport() {
        return insuranceSupport;
    }

    public String getIsRestricted() {
        return isRestricted;
    }

    public String getLotMode() {
        return lotMode;
    }

    public int getMeetId() {
        return meetId;
    }

    public String getName() {
        return name;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getOnLookerCount() {
        return onLookerCount;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this bean's contents.
     */
    public List<String> getPic() {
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

    public boolean isHasAttention() {
        return hasAttention;
    }


    public void setBidCount(String bidCount) {
        this.bidCount = bidCount;
    }

    public void setBidMode(String bidMode) {
        this.bidMode = bidMode;
    }

    public void setCanLoan(String canLoan) {
        this.canLoan = canLoan;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHasAttention(boolean hasAttention) {
        this.hasAttention = hasAttention;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInsuranceSupport(String insuranceSupport) {
        this.insuranceSupport = insuranceSupport;
    }

    public void setIsRestricted(String isRestricted) {
        this.isRestricted = isRestricted;
    }

    public void setLotMode(String lotMode) {
        this.lotMode = lotMode;
    }

    public void setMeetId(int meetId) {
        this.meetId = meetId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setOnLookerCount(String onLookerCount) {
        this.onLookerCount = onLookerCount;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getPic.
     */
    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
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
}
