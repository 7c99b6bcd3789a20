/*
 * Holds the detail of one notice: text fields plus a list of CjNoticeUnderlyBean entries in
 * publicityLotDTOS. Its setters and getters store and return values without checks, and
 * CjNoticeDeData wraps one instance of it.
 */
package cn.org.np.auction.Home.Bean;

import cn.org.np.auction.Utils.IDontObfuscate;

import java.util.List;

public class CjNoticeDeBean extends IDontObfuscate {
    private String companyName;
    /**
     * lotNum is a String kept apart from publicityLotDTOS, so it need not match the list's size;
     * for example, lotNum "3" with a two-element list is accepted.
     */
    private String lotNum;
    private String module;
    private String noticeContent;
    private String pic;
    private String publishTime;
    /**
     * showPublicity is text rather than a boolean, so any show or hide decision is a String
     * comparison made by the caller.
     */
    private String showPublicity;
    private String startTime;
    private String submitTime;
    private String title;
    /**
     * publicityLotDTOS is null until set and is stored by reference, so changes to the list passed
     * in show through getPublicityLotDTOS.
     */
    private List<CjNoticeUnderlyBean> publicityLotDTOS;

    public String getCompanyName() {
        return companyName;
    }

    public String getLotNum() {
        return lotNum;
    }

    public String getModule() {
        return module;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public List<CjNoticeUnderlyBean> getPublicityLotDTOS() {
        return publicityLotDTOS;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getShowPublicity() {
        return showPublicity;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getTitle() {
        return title;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setLotNum(String lotNum) {
        this.lotNum = lotNum;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setPublicityLotDTOS(List<CjNoticeUnderlyBean> publicityLotDTOS) {
        this.publicityLotDTOS = publicityLotDTOS;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setShowPublicity(String showPublicity) {
        this.showPublicity = showPublicity;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
