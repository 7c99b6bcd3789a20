/*
 * Wraps a notice detail reply. Its data object holds the title, publishing company, media publish
 * time, content, a PDF link and share text, all as read-only strings.
 */
package cn.org.np.auction.Home.Bean;

public class SwNoticeDeBean {
    /**
     * Null until the reply fills it, so callers must check it before reading any detail.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String companyName;
        private String mediaPublishTime;
        private String content;
        private String pdfLink;
        private String shareContent;

        public String getTitle() {
            return title;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getMediaPublishTime() {
            return mediaPublishTime;
        }

        public String getContent() {
            return content;
        }

        public String getPdfLink() {
            return pdfLink;
        }

        public String getShareContent() {
            return shareContent;
        }
    }
}
