/*
 * Holds one entry of an item listing as mutable fields, each with a getter and setter and no other
 * behaviour. Many field names overlap UnderlyListBean and UnderlyingDetailsBean, but the types
 * differ: meetId and companyId are Strings here, UnderlyListBean keeps meetId as an int, and
 * UnderlyingDetailsBean keeps companyId and meetId as ints. Only id is numeric. Prices, counts,
 * times and flags such as isTop are text, and the two booleans default to false.
 */
package cn.org.np.auction.Home.Bean;

import java.util.List;

public class UnderlyingListBean {

    private String amount;
    /**
     * Named assertPrice, while UnderlyingDetailsBean has assessPrice instead, so code copying
     * between them must map the two names explicitly.
     */
    private String assertPrice;
    private String auctionName;
    private String bidCount;
    private String bidMode;
    private String canLoan;
    private String cashDeposit;
    private String changeReason;
    private String changeTime;
    /**
     * A String here. Converting it to the int used in UnderlyingDetailsBean with Integer.parseInt
     * throws NumberFormatException on null or non-numeric text.
     */
    private String companyId;
    private String companyLogo;
    private String delayTimes;
    private String endTime;
    private String freeTime;
    private String goodsId;
    /**
     * The only int field, 0 when unset.
     */
    private int id;
    private String isRestricted;
    /**
     * Text rather than a boolean, and nothing here maps it to true or false. Checks must compare
     * its content.
     */
    private String isTop;
    private String limitTime;
    private String lotMode;
    private String meetAttribute;
    /**
     * A String here but an int in UnderlyListBean. A value of "12" must be parsed to 12 before it
     * can be compared with that class's meetId.
     */
    private String meetId;
    private String meetMode;
    private String meetType;
    private String name;
    private String nowPrice;
    private String nowTime;
    /**
     * Text, so sorting entries by it as strings puts "100" before "99". Parse it to a number
     * first.
     */
    private String onLookerCount;
    /**
     * Null until setPic is called. The getter returns this same list, and the setter keeps the
     * caller's list without copying it.
     */
    private List<String> pic;
    private String rateLadder;
    private String startPrice;
    private String startTime;
    private String status;
    private String subStatus;
    private String suspendTime;
    private String unit;
    private String unnormalTime;
    /**
     * Both start false. Their getters use the is prefix, which gives the bean properties
     * hasMinPrice and hasProv.
     */
    private boolean hasMinPrice;
    private boolean hasProv;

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

    public String getBidMode() {
        return bidMode;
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

    public String getCompanyId() {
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

    public String getMeetId() {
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

    public void setBidMode(String bidMode) {
        this.bidMode = bidMode;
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

    /**
     * Stores any text, including null or empty, with no check that it is numeric.
     */
    public void setCompanyId(String companyId) {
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

    public void setMeetId(String meetId) {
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
