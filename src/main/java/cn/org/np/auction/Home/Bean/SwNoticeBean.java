/*
 * Models a response of code, msg, a boolean status and a list of notice records. Each notice holds
 * title, type, picture path, ids, company name and two publish times as Strings. The outer bean
 * and its static nested DataBean only store and return values, so any check of status or code is
 * done by callers.
 */
package cn.org.np.auction.Home.Bean;

import java.util.List;

public class SwNoticeBean {

    private String code;
    private String msg;
    /**
     * A primitive boolean, so it reads false when never set; its getter is isStatus, not
     * getStatus.
     */
    private boolean status;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * Returns the stored list reference itself, which is null until setData runs, so callers must
     * check for null before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so instances are made with new SwNoticeBean.DataBean() without an outer bean.
     */
    public static class DataBean {
        private String title;
        private String standardType;
        private String picturePath;
        private String id;
        private String companyName;
        /**
         * publishTime and mediaPublishTime are separate Strings; nothing here orders or converts
         * them.
         */
        private String publishTime;
        private String mediaPublishTime;
        private String wtNoticeId;

        public String getTitle() {
            return title;
        }

        public String getStandardType() {
            return standardType;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public String getId() {
            return id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getMediaPublishTime() {
            return mediaPublishTime;
        }

        public String getWtNoticeId() {
            return wtNoticeId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setStandardType(String standardType) {
            this.standardType = standardType;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setMediaPublishTime(String mediaPublishTime) {
            this.mediaPublishTime = mediaPublishTime;
        }

        public void setWtNoticeId(String wtNoticeId) {
            this.wtNoticeId = wtNoticeId;
        }
    }
}
