package cn.org.np.auction.My.Bean;

public class JudicialAuctionBean {
    private String courtName;
    private String endTime;
    private String goodsName;
    private String id;
    private String launch;
    private String lotStatus;
    private String nowPrice;
    private String pictures;
    private String startPrice;
    private String startTime;

    public String getCourtName() {
        return courtName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getId() {
        return id;
    }

    public String getLaunch() {
        return launch;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getPictures() {
        return pictures;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getStartTime() {
        return startTime;
    }
}
