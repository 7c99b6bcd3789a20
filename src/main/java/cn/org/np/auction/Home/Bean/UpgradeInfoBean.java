/*
 * Holds six text values, each read and written through a plain getter and setter with no checks or
 * conversion. All start as null until set.
 */
package cn.org.np.auction.Home.Bean;

public class UpgradeInfoBean {

    private String content;
    /**
     * The id is text here, unlike the int ids in UnderlyListBean and UnderlyingDetailsBean.
     * Equality checks need equals, because == on strings compares references.
     */
    private String id;
    private String imgPath;
    private String platformType;
    private String status;
    private String upTime;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getStatus() {
        return status;
    }

    public String getUpTime() {
        return upTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }
}
