package cn.org.np.auction.My.Bean;

public class CompeteFgBean {
    private int bidTimes;
    private String companyName;
    private String dptStatus;
    private String endTime;
    private String lotId;
    private String lotMode;
    private String lotStatus;
    private String meetId;
    private String name;
    private String nowPrice;
    private String pic;
    private String startPrice;
    private String startTime;
    private String unit;

    public int getBidTimes() {
        return bidTimes;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDptStatus() {
        return dptStatus;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLotId() {
        return lotId;
    }

    public String getLotMode() {
        return lotMode;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public String getMeetId() {
        return meetId;
    }

    public String getName() {
        return name;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getPic() {
        return pic;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUnit() {
        return unit;
    }
}
