/*
 * Carries the fields of one auction entry, such as name, lot number, times, status, contact
 * details and company name and logo, read and written through paired getters and setters. No
 * method computes, checks or converts anything: every setter stores its argument and every getter
 * returns the stored value. Only id is an int; all other values, including times, counts and
 * flags, are Strings that stay null until set.
 */
package cn.org.np.auction.Home.Bean;

public class SearchAuctionBean {
    private String goodsId;
    private String companyId;
    /**
     * The only numeric field; it defaults to 0 rather than null, so an unset id cannot be told
     * apart from an id of 0.
     */
    private int id;
    private String lotNum;
    private String name;
    /**
     * start and startStamp are separate fields with their own setters; nothing here converts
     * between them, so a caller updating one must also set the other if both are read.
     */
    private String start;
    private String startStamp;
    /**
     * endTime, nowTime and signEndTime are plain Strings; any time arithmetic between them is left
     * to callers, which must parse them and handle null.
     */
    private String endTime;
    private String status;
    private String attribute;
    /**
     * Kept as text, so sorting by this count needs parsing first; comparing the Strings directly
     * would put "10" before "9".
     */
    private String onLookerCount;
    private String orderSort;
    /**
     * like, isLive and isSpecial hold text rather than booleans, so a caller must compare them as
     * Strings; a null value means the setter was never called.
     */
    private String like;
    private String isLive;
    private String timeSort;
    private String type;
    private String noticeStatus;
    private String mode;
    private String unNormalState;
    private String address;
    private String linkMan;
    private String tel;
    private String nowTime;
    private String isSpecial;
    private String signEndTime;
    private String companyName;
    private String companyLogo;
    /**
     * Stores the pic text exactly as given; nothing here checks its form.
     */
    private String pic;

    /**
     * The getters and setters below follow no field order; the pair for id sits further down, next
     * to getNowTime.
     */
    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }


    public String getLotNum() {
        return lotNum;
    }

    public void setLotNum(String lotNum) {
        this.lotNum = lotNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getOnLookerCount() {
        return onLookerCount;
    }

    public void setOnLookerCount(String onLookerCount) {
        this.onLookerCount = onLookerCount;
    }

    public String getOrderSort() {
        return orderSort;
    }

    public void setOrderSort(String orderSort) {
        this.orderSort = orderSort;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }


    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public String getIsLive() {
        return isLive;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    public String getTimeSort() {
        return timeSort;
    }

    public void setTimeSort(String timeSort) {
        this.timeSort = timeSort;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNoticeStatus() {
        return noticeStatus;
    }

    public void setNoticeStatus(String noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getUnNormalState() {
        return unNormalState;
    }

    public void setUnNormalState(String unNormalState) {
        this.unNormalState = unNormalState;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(String isSpecial) {
        this.isSpecial = isSpecial;
    }

    public String getSignEndTime() {
        return signEndTime;
    }

    public void setSignEndTime(String signEndTime) {
        this.signEndTime = signEndTime;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }


    public String getStartStamp() {
        return startStamp;
    }

    public void setStartStamp(String startStamp) {
        this.startStamp = startStamp;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
