/*
 * Holds the summary fields of one notice as nine Strings with plain getters and setters; nothing
 * is parsed or checked, and every field is null until its setter runs.
 */
package cn.org.np.auction.Home.Bean;

public class CjNoticeBean {

    private String companyName;
    private String id;
    /**
     * mediaPublishTime and publishTime are separate text values; neither is derived from the other
     * and no order between them is enforced.
     */
    private String mediaPublishTime;
    private String pic;
    /**
     * pic and picturePath are two independent Strings, so a caller choosing an image must decide
     * which one to use and handle either being null.
     */
    private String picturePath;
    private String publishTime;
    private String standardType;
    private String title;
    /**
     * id and wtNoticeId are both Strings held separately, and no link between them is checked.
     */
    private String wtNoticeId;

    public String getCompanyName() {
        return companyName;
    }

    public String getId() {
        return id;
    }

    public String getMediaPublishTime() {
        return mediaPublishTime;
    }

    public String getPic() {
        return pic;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getStandardType() {
        return standardType;
    }

    public String getTitle() {
        return title;
    }

    public String getWtNoticeId() {
        return wtNoticeId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaPublishTime(String mediaPublishTime) {
        this.mediaPublishTime = mediaPublishTime;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWtNoticeId(String wtNoticeId) {
        this.wtNoticeId = wtNoticeId;
    }
}
