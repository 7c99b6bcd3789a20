/*
 * Read-only row for one lot: ids, names, picture, mode, status codes, bid count, times and prices.
 * lotId, lotStatus and bidTimes are ints and read as 0 when absent, while every other field is a
 * String that reads as null.
 */
package cn.org.np.auction.My.Bean;

/**
 * A lot the user bid for; lotStatus 0 not started, 1 running, 2 failed, 3 sold, 5 withdrawn,
 * 7 current.
 */
public class CompeteFgBean {
    private int lotId;
    private String meetId;
    private String name;
    private String pic;
    private String companyName;
    private String lotMode;
    /**
     * An absent lotStatus also reads as 0, the same value as not started.
     */
    private int lotStatus;
    private String dptStatus;
    private int bidTimes;
    private String startTime;
    private String endTime;
    /**
     * startPrice and nowPrice are text, so parse them before comparing: "900".compareTo("1000") is
     * positive, although 900 is less than 1000 as a number.
     */
    private String startPrice;
    private String nowPrice;
    private String unit;

    public int getLotId() {
        return lotId;
    }

    public String getMeetId() {
        return meetId;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLotMode() {
        return lotMode;
    }

    public int getLotStatus() {
        return lotStatus;
    }

    public String getDptStatus() {
        return dptStatus;
    }

    public int getBidTimes() {
        return bidTimes;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getUnit() {
        return unit;
    }
}
