/*
 * Read-only lot row with an int id, which reads 0 when unset, and String goods name, court name,
 * pictures, launch, status, times and prices. pictures is a single string rather than a list, and
 * lotStatus is text here, unlike the int lotStatus of CompeteFgBean.
 */
package cn.org.np.auction.My.Bean;

public class JudicialAuctionBean {
    private int id;
    private String goodsName;
    private String courtName;
    private String pictures;
    private String launch;
    private String lotStatus;
    private String startTime;
    private String endTime;
    private String startPrice;
    private String nowPrice;

    public int getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getPictures() {
        return pictures;
    }

    public String getLaunch() {
        return launch;
    }

    public String getLotStatus() {
        return lotStatus;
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
}
