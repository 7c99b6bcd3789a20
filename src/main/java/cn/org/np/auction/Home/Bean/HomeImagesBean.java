/*
 * Describes one home image entry: the image url, a color value, a type code and a set of target
 * fields. Those are a meeting id, lot id, status, article, notice, company and investment ids, and
 * a link. The type code decides which of the ids or the link the entry points to. All fields are
 * read-only strings with no setters, and any the reply omits stay null.
 */
package cn.org.np.auction.Home.Bean;

public class HomeImagesBean {
    private String imgUrl;
    private String colorValue;
    /** 1 meeting, 2 lot, 3 article, 4 notice, 5 asset company, 6 asset investment, else a link. */
    private String type;
    private String meetId;
    private String lotId;
    private String status;
    private String newsId;
    private String noticeId;
    private String companyId;
    private String investId;
    private String link;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getColorValue() {
        return colorValue;
    }

    public String getType() {
        return type;
    }

    public String getMeetId() {
        return meetId;
    }

    public String getLotId() {
        return lotId;
    }

    public String getStatus() {
        return status;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getInvestId() {
        return investId;
    }

    public String getLink() {
        return link;
    }
}
