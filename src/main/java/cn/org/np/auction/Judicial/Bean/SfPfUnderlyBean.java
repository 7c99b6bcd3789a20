/*
 * Holds one listing as String fields, apart from an int id and a list of PicBean pictures, each
 * with its own getter and setter and no checks. Prices, times and counts such as nowPrice,
 * startPrice and timesNum are stored as text, so any numeric or date use starts with parsing;
 * PicBean is the element type of the pic list.
 */
package cn.org.np.auction.Judicial.Bean;

import java.util.List;

public class SfPfUnderlyBean {

    /**
     * canView and showView are Strings rather than booleans; any text is accepted and returned as
     * set.
     */
    private String canView;
    private String caseNum;
    private String companyName;
    private String courtName;
    private String endTime;
    /**
     * id is the only primitive field and reads 0 until set, while PicBean.id is a String, so
     * comparing the two needs a conversion.
     */
    private int id;
    /**
     * linkUrl and vrUrl are stored as given, with no format check.
     */
    private String linkUrl;
    private String lotStatus;
    private String name;
    /**
     * nowPrice and startPrice are Strings, unlike the double prices in JudicialUnderlyDeBean, so
     * values cannot move between the two beans without converting.
     */
    private String nowPrice;
    private List<PicBean> pic;
    private String platform;
    private String showView;
    private String startPrice;
    private String startTime;
    private String timesNum;
    private String vrUrl;

    public String getCanView() {
        return canView;
    }

    public String getCaseNum() {
        return caseNum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public String getName() {
        return name;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    /**
     * Returns the stored list reference itself, or null if setPic was never called.
     */
    public List<PicBean> getPic() {
        return pic;
    }

    public String getPlatform() {
        return platform;
    }

    public String getShowView() {
        return showView;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTimesNum() {
        return timesNum;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public void setCanView(String canView) {
        this.canView = canView;
    }

    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLotStatus(String lotStatus) {
        this.lotStatus = lotStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setPic(List<PicBean> pic) {
        this.pic = pic;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setShowView(String showView) {
        this.showView = showView;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimesNum(String timesNum) {
        this.timesNum = timesNum;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    /**
     * One picture entry with id, name and path, all Strings and null until set.
     */
    public static class PicBean {

        private String id;
        private String name;
        private String path;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
