/*
 * Describes one lot listed in a notice, with counts, ids, text flags and a price, all held in
 * private fields behind plain getters and setters.
 */
package cn.org.np.auction.Home.Bean;

import cn.org.np.auction.Utils.IDontObfuscate;

public class CjNoticeUnderlyBean extends IDontObfuscate {
    /**
     * bidCount, bidMode, id and onLooker are ints that read as 0 until set, so a 0 cannot be told
     * apart from a value that was never filled in.
     */
    private int bidCount;
    private int bidMode;
    private int id;
    private int onLooker;
    private String endTime;
    /**
     * isRestricted and canloan are Strings rather than booleans, so any yes/no reading of them is
     * a text comparison done by callers, and null is possible.
     */
    private String isRestricted;
    private String lotMode;
    private String name;
    private String canloan;
    private String pic;
    /**
     * meetId is text while id is an int, so matching meetId against numeric ids needs a conversion
     * by the caller.
     */
    private String meetId;
    private String unit;
    /**
     * nowPrice is a double, so decimal amounts are binary approximations: 0.1 + 0.2 gives
     * 0.30000000000000004, and displaying or comparing exact cents needs rounding or BigDecimal.
     */
    private double nowPrice;

    public int getBidCount() {
        return bidCount;
    }

    public int getBidMode() {
        return bidMode;
    }

    public String getCanloan() {
        return canloan;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getIsRestricted() {
        return isRestricted;
    }

    public String getLotMode() {
        return lotMode;
    }

    public String getMeetId() {
        return meetId;
    }

    public String getName() {
        return name;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public int getOnLooker() {
        return onLooker;
    }

    public String getPic() {
        return pic;
    }

    public String getUnit() {
        return unit;
    }

    public void setBidCount(int bidCount) {
        this.bidCount = bidCount;
    }

    public void setBidMode(int bidMode) {
        this.bidMode = bidMode;
    }

    public void setCanloan(String canloan) {
        this.canloan = canloan;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRestricted(String isRestricted) {
        this.isRestricted = isRestricted;
    }

    public void setLotMode(String lotMode) {
        this.lotMode = lotMode;
    }

    public void setMeetId(String meetId) {
        this.meetId = meetId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowPrice(double nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setOnLooker(int onLooker) {
        this.onLooker = onLooker;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
