package cn.org.np.auction.Home.Bean;

public class HomeImagesBean {
    private String companyId;
    private String investId;
    private String link;
    private String lotId;
    private String meetId;
    private String newsId;
    private String noticeId;
    private String status;
    private String type;

    public String getCompanyId() {
        return companyId;
    }

    public String getInvestId() {
        return investId;
    }

    public String getLink() {
        return link;
    }

    public String getLotId() {
        return lotId;
    }

    public String getMeetId() {
        return meetId;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }
}
