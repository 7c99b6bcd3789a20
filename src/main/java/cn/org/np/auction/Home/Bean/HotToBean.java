/*
 * Holds twenty-one fields for one record through getters and setters that pass values through
 * unchanged, with no validation or shared state. Unset fields read as null, 0 or 0L, and callers
 * may set or read them in any order. Its field names are the same as CompanyAuctionBean's apart
 * from attribute, but several field types differ.
 */
package cn.org.np.auction.Home.Bean;

/**
 * Where CompanyAuctionBean uses Object or int, this class uses String for address, companyId,
 * companyLogo, goodsId, isLive, isSpecial, like, linkMan and startStamp, so copying between the
 * two needs conversion; an int isLive of 1 becomes the text "1" here.
 */
public class HotToBean {

    private String address;
    private String companyId;
    private String companyLogo;
    private String companyName;
    /**
     * endTime and start are long, like in CompanyAuctionBean, and read 0L until set.
     */
    private long endTime;
    private String goodsId;
    private int id;
    /**
     * isLive is a String, so checks on it compare text and must allow for null rather than testing
     * a number.
     */
    private String isLive;
    private String isSpecial;
    private String like;
    private String linkMan;
    private int lotNum;
    private int mode;
    private String name;
    /**
     * onLookerCount, lotNum, mode, status and type are ints, so negative or zero values are stored
     * as given.
     */
    private int onLookerCount;
    private String pic;
    private long start;
    /**
     * startStamp is a String, separate from the long start; setting one leaves the other
     * unchanged.
     */
    private String startStamp;
    private int status;
    private String tel;
    private int type;

    public String getAddress() {
        return address;
    }

    public String getCompanyId() {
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

    public String getIsLive() {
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

    public int getOnLookerCount() {
        return onLookerCount;
    }

    public String getPic() {
        return pic;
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

    /**
     * String setters accept null and empty text alike and store them unchanged.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompanyId(String companyId) {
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

    public void setIsLive(String isLive) {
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

    public void setOnLookerCount(int onLookerCount) {
        this.onLookerCount = onLookerCount;
    }

    public void setPic(String pic) {
        this.pic = pic;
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

    /**
     * setType accepts any int; no range of types is enforced here.
     */
    public void setType(int type) {
        this.type = type;
    }

}
