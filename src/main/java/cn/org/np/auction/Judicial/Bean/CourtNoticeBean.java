/*
 * Carries one notice record, with ids, court, title, content, state and publication fields, as
 * private fields with getter and setter pairs and no logic. Unset ints read 0 and references null.
 */
package cn.org.np.auction.Judicial.Bean;

public class CourtNoticeBean {

    private String court;
    private int courtId;
    private int id;
    private String noticeContent;
    private String noticeState;
    private String noticeTitle;
    /**
     * pic, publishDate and times are typed Object. They hold whatever value the setter received,
     * so callers must check for null and the actual type before casting.
     */
    private Object pic;
    private Object publishDate;
    /**
     * publishTime is a String kept apart from the Object-typed publishDate; neither is parsed or
     * kept in step with the other here.
     */
    private String publishTime;
    /**
     * solrContent is stored separately from noticeContent, and nothing in this class copies one
     * into the other.
     */
    private String solrContent;
    private Object times;

    public String getCourt() {
        return court;
    }

    public int getCourtId() {
        return courtId;
    }

    public int getId() {
        return id;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeState() {
        return noticeState;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public Object getPic() {
        return pic;
    }

    public Object getPublishDate() {
        return publishDate;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getSolrContent() {
        return solrContent;
    }

    public Object getTimes() {
        return times;
    }

    public void setCourt(String court) {
        this.court = court;
    }

    public void setCourtId(int courtId) {
        this.courtId = courtId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeState(String noticeState) {
        this.noticeState = noticeState;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setPic(Object pic) {
        this.pic = pic;
    }

    public void setPublishDate(Object publishDate) {
        this.publishDate = publishDate;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSolrContent(String solrContent) {
        this.solrContent = solrContent;
    }

    public void setTimes(Object times) {
        this.times = times;
    }
}
