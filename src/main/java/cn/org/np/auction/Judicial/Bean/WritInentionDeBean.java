package cn.org.np.auction.Judicial.Bean;

/**
 * Detail of an auction service: title, region, picture and the HTML content.
 */
public class WritInentionDeBean {
    private String title;
    private String provinceName;
    private String picturePath;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getContent() {
        return content;
    }
}
