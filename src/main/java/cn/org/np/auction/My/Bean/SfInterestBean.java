package cn.org.np.auction.My.Bean;

public class SfInterestBean {
    private String endTime;
    private String launch;
    private String lotId;
    private String lotName;
    private String lotStatus;
    private String nowPrice;
    private String pic;
    private String startPrice;
    private String startTime;

    public String getEndTime() {
        return endTime;
    }

    public String getLaunch() {
        return launch;
    }

    public String getLotId() {
        return lotId;
    }

    public String getLotName() {
        return lotName;
    }

    public String getLotStatus() {
        return lotStatus;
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
}
