/*
 * Read-only article record holding a title, publisher, publish time and content. It has getters
 * only, and no setters or constructor that takes values.
 */
package cn.org.np.auction.AssetsInvestment.Bean;

public class AssetsConsultDeBean {
    private String title;
    private String publisher;
    /** Publish time in milliseconds. */
    private long publishTime;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getPublisher() {
        return publisher;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getContent() {
        return content;
    }
}
