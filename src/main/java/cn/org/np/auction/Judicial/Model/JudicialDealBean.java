package cn.org.np.auction.Judicial.Model;

public class JudicialDealBean {
    private String bargainPrice;
    private String barginUserName;
    private String courtName;
    private String endTime;
    private String name;
    private String noticeTime;
    private String nowPriceNum;
    private String startTime;

    public String getBargainPrice() {
        return bargainPrice;
    }

    public String getBarginUserName() {
        return barginUserName;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public String getNowPriceNum() {
        return nowPriceNum;
    }

    public String getStartTime() {
        return startTime;
    }
}
