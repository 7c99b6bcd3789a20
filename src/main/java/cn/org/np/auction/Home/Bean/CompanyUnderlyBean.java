/*
 * Holds one record of thirty-eight fields through getters and setters that store and return values
 * as given. Most prices, counts and times are kept as text, so any arithmetic, ordering or range
 * rule belongs to the caller. The pic list is shared by reference between the setter's caller, the
 * bean and every getter caller.
 */
package cn.org.np.auction.Home.Bean;

import java.util.List;

/**
 * No constructor is declared; a new instance has null strings and list, 0 ints and false booleans
 * until the setters run.
 */
public class CompanyUnderlyBean {

    /**
     * Money and count values such as amount, startPrice, nowPrice and bidCount are Strings, so a
     * caller comparing prices must parse both and handle null or non-numeric text; compared as
     * strings, "100" sorts before "99".
     */
    private String amount;
    private String assertPrice;
    private String auctionName;
    private String bidCount;
    private String canLoan;
    private String cashDeposit;
    private String changeReason;
    private String changeTime;
    /**
     * companyId, id, meetId and status are the only int fields; an unset one reads 0, the same as
     * a real 0.
     */
    private int companyId;
    private String companyLogo;
    private String delayTimes;
    /**
     * endTime, startTime, nowTime and the other time fields are Strings here, unlike the long
     * endTime in CompanyAuctionBean, so countdown or ordering math needs parsing first.
     */
    private String endTime;
    private String freeTime;
    private String goodsId;
    /**
     * hasMinPrice and hasProv are the only boolean fields and default to false when never set.
     */
    private boolean hasMinPrice;
    private boolean hasProv;
    private int id;
    /**
     * isRestricted and isTop are Strings rather than booleans, so a truth test has to compare text
     * and may meet null.
     */
    private String isRestricted;
    private String isTop;
    private String limitTime;
    private String lotMode;
    private String meetAttribute;
    private int meetId;
    private String meetMode;
    private String meetType;
    private String name;
    private String nowPrice;
    private String nowTime;
    /**
     * onLookerCount is a String here, while CompanyAuctionBean and HotToBean keep it as an int.
     */
    private String onLookerCount;
    private String rateLadder;
    private String startPrice;
    private String startTime;
    private int status;
    private String subStatus;
    private String suspendTime;
    private String unit;
    private String unnormalTime;
    /**
     * pic is the only collection field; it stays null until setPic is called.
     */
    private List<String> pic;
    public String getAmount() {
        return amount;
    }
    public String getAssertPrice() {
        return assertPrice;
    }
    public String getAuctionName() {
        return auctionName;
    }
    public String getBidCount() {
        return bidCount;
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
    public String getChangeTime() {
        return changeTime;
    }
    public int getCompanyId() {
        return companyId;
    }
    public String getCompanyLogo() {
        return companyLogo;
    }
    public String getDelayTimes() {
        return delayTimes;
    }
    public String getEndTime() {
        return endTime;
    }
    public String getFreeTime() {
        return freeTime;
    }
    public String getGoodsId() {
        return goodsId;
    }
    public int getId() {
        return id;
    }
    public String getIsRestricted() {
        return isRestricted;
    }
    public String getIsTop() {
        return isTop;
    }
    public String getLimitTime() {
        return limitTime;
    }
    public String getLotMode() {
        return lotMode;
    }
    public String getMeetAttribute() {
        return meetAttribute;
    }
    public int getMeetId() {
        return meetId;
    }
    public String getMeetMode() {
        return meetMode;
    }
    public String getMeetType() {
        return meetType;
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
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes the bean's list too.
     */
    public List<String> getPic() {
        return pic;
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
    public int getStatus() {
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
    /**
     * These two getters use the is prefix that the JavaBeans convention gives boolean properties,
     * so the property names are hasMinPrice and hasProv.
     */
    public boolean isHasMinPrice() {
        return hasMinPrice;
    }
    public boolean isHasProv() {
        return hasProv;
    }
    public void setAmount(String amount) {
        this.amount = amount;
    }
    public void setAssertPrice(String assertPrice) {
        this.assertPrice = assertPrice;
    }
    public void setAuctionName(String auctionName) {
        this.auctionName = auctionName;
    }
    public void setBidCount(String bidCount) {
        this.bidCount = bidCount;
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
    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }
    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }
    public void setDelayTimes(String delayTimes) {
        this.delayTimes = delayTimes;
    }
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
    }
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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
    public void setIsRestricted(String isRestricted) {
        this.isRestricted = isRestricted;
    }
    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }
    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }
    public void setLotMode(String lotMode) {
        this.lotMode = lotMode;
    }
    public void setMeetAttribute(String meetAttribute) {
        this.meetAttribute = meetAttribute;
    }
    public void setMeetId(int meetId) {
        this.meetId = meetId;
    }
    public void setMeetMode(String meetMode) {
        this.meetMode = meetMode;
    }
    public void setMeetType(String meetType) {
        this.meetType = meetType;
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
     * Stores the caller's list reference without copying; later changes to that list show through
     * getPic, and passing null clears the field.
     */
    public void setPic(List<String> pic) {
        this.pic = pic;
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
    /**
     * Any int is accepted; no status range is enforced, and subStatus is a separate String that
     * this setter does not touch.
     */
    public void setStatus(int status) {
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
