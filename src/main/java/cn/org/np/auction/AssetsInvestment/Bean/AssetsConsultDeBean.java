package cn.org.np.auction.AssetsInvestment.Bean;

public class AssetsConsultDeBean {
    private String content;
    private String publishTime;
    private String publisher;
    private String title;

    public String getContent() {
        return content;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getTitle() {
        return title;
    }
}
