/*
 * Carries the fields of one message about a lot, such as message type, lot and meet ids, bid
 * number, price, ladders, times and status, for callers that read them through getters. Each
 * setter stores its argument and each getter returns it; nothing is parsed, validated or derived,
 * so the bean holds exactly what was last set. Three flags are ints, and every other field is a
 * String that stays null until set.
 */
package cn.org.np.auction.Home.Bean;

public class SocketBean {
    /**
     * isAgent, isProv and isSystem are ints defaulting to 0, while isOnsiteBidder is a String
     * defaulting to null. Code testing these flags must use a number compare for the first three
     * and a String compare for the last.
     */
    private int isAgent;
    private int isProv;
    private String endTime;

    private String reduceTime;
    private String lotId;
    /**
     * messageType is free text; the bean does not restrict it to a set of values, so any dispatch
     * on it lives with the caller.
     */
    private String messageType;
    private String meetId;
    private String bidNum;
    private String logTime;
    /**
     * price, startPrice, rateLadder and reduceLadder are Strings; a caller doing arithmetic on
     * them must parse each, for example with new BigDecimal(price), and guard against null and
     * non-numeric text.
     */
    private String price;
    private String rateLadder;
    private String priorWeight;
    private String isOnsiteBidder;
    private int isSystem;
    private String msg;
    private String term;
    /**
     * status and lotStatus are two separate fields with their own setters and are never kept in
     * step here.
     */
    private String status;
    private String lotStatus;
    private String lotPic;
    private String startPrice;
    private String reduceLadder;
    private String hasMinPrice;
    private String free;
    private String lotName;

    /**
     * The getters come first in alphabetical order, then the setters in the same order, rather
     * than following the field order above.
     */
    public String getBidNum() {
        return bidNum;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFree() {
        return free;
    }

    public String getHasMinPrice() {
        return hasMinPrice;
    }

    public int getIsAgent() {
        return isAgent;
    }

    public String getIsOnsiteBidder() {
        return isOnsiteBidder;
    }

    public int getIsProv() {
        return isProv;
    }

    public int getIsSystem() {
        return isSystem;
    }

    public String getLogTime() {
        return logTime;
    }

    public String getLotId() {
        return lotId;
    }

    public String getLotName() {
        return lotName;
    }

    public String getLotPic() {
        return lotPic;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public String getMeetId() {
        return meetId;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMsg() {
        return msg;
    }

    public String getPrice() {
        return price;
    }

    public String getPriorWeight() {
        return priorWeight;
    }

    public String getRateLadder() {
        return rateLadder;
    }

    public String getReduceLadder() {
        return reduceLadder;
    }

    public String getReduceTime() {
        return reduceTime;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getStatus() {
        return status;
    }

    public String getTerm() {
        return term;
    }

    public void setBidNum(String bidNum) {
        this.bidNum = bidNum;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public void setHasMinPrice(String hasMinPrice) {
        this.hasMinPrice = hasMinPrice;
    }

    public void setIsAgent(int isAgent) {
        this.isAgent = isAgent;
    }

    public void setIsOnsiteBidder(String isOnsiteBidder) {
        this.isOnsiteBidder = isOnsiteBidder;
    }

    public void setIsProv(int isProv) {
        this.isProv = isProv;
    }

    public void setIsSystem(int isSystem) {
        this.isSystem = isSystem;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public void setLotPic(String lotPic) {
        this.lotPic = lotPic;
    }

    public void setLotStatus(String lotStatus) {
        this.lotStatus = lotStatus;
    }

    public void setMeetId(String meetId) {
        this.meetId = meetId;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriorWeight(String priorWeight) {
        this.priorWeight = priorWeight;
    }

    public void setRateLadder(String rateLadder) {
        this.rateLadder = rateLadder;
    }

    public void setReduceLadder(String reduceLadder) {
        this.reduceLadder = reduceLadder;
    }

    public void setReduceTime(String reduceTime) {
        this.reduceTime = reduceTime;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTerm(String term) {
        this.term = term;
    }
}
