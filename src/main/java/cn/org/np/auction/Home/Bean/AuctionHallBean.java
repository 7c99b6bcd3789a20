/*
 * Describes one auction listing with text, numeric and time fields, each exposed through a getter
 * and setter pair with no logic or checks. Primitive fields read as 0 until set and text fields
 * read as null. A 0 from getId, getStatus or getEndTime therefore cannot be told apart from a
 * value that was never filled in.
 */
package cn.org.np.auction.Home.Bean;

public class AuctionHallBean {

    private String address;
    private String companyLogo;
    private String linkMan;
    private String tel;
    private String like;
    private String name;
    private String pic;
    private String goodsId;
    /**
     * Time values come in two forms: signEndTime, nowTime and startStamp are Strings, while
     * endTime and start are longs, so comparing across them requires the caller to convert one
     * form to the other.
     */
    private String signEndTime;
    private String nowTime;
    private String startStamp;
    /**
     * attribute, isLive, mode, status and type are plain ints with no constants or range checks
     * here, so any value, including a negative one, is stored as given.
     */
    private int attribute;
    private int companyId;
    private int id;
    private int isLive;
    private int lotNum;
    private int mode;
    private int onLookerCount;
    private int status;
    private int type;
    /**
     * endTime and start are long, so values above the int limit of 2147483647 fit without
     * overflow; casting one of them to int would wrap.
     */
    private long endTime;
    private long start;
    /**
     * companyName and isSpecial follow the numeric fields but behave like the other Strings and
     * are null until set; isSpecial is text rather than a boolean, so any check on it is a String
     * comparison by callers.
     */
    private String companyName;
    private String isSpecial;

    public String getAddress() {
        return address;
    }

    public int getAttribute() {
        return attribute;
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

    public long getEndTime() {
        return endTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getId() {
        return id;
    }

    public int getIsLive() {
        return isLive;
    }

    public String getIsSpecial() {
        return isSpecial;
    }

    public String getLike() {
        return like;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public int getLotNum() {
        return lotNum;
    }

    public int getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public String getNowTime() {
        return nowTime;
    }

    public int getOnLookerCount() {
        return onLookerCount;
    }

    public String getPic() {
        return pic;
    }

    public String getSignEndTime() {
        return signEndTime;
    }

    public long getStart() {
        return start;
    }

    public String getStartStamp() {
        return startStamp;
    }

    public int getStatus() {
        return status;
    }

    public String getTel() {
        return tel;
    }

    public int getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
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

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public void setIsSpecial(String isSpecial) {
        this.isSpecial = isSpecial;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setLotNum(int lotNum) {
        this.lotNum = lotNum;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setOnLookerCount(int onLookerCount) {
        this.onLookerCount = onLookerCount;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSignEndTime(String signEndTime) {
        this.signEndTime = signEndTime;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setStartStamp(String startStamp) {
        this.startStamp = startStamp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setType(int type) {
        this.type = type;
    }
}
