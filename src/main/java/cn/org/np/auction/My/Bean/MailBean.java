/*
 * Read-only message record of six strings: content, feedback content, send time, state, title and
 * type. state and type are text, so tests on them use equals, and sendTime stays unparsed.
 */
package cn.org.np.auction.My.Bean;

public class MailBean {
    private String content;
    private String feedbackContent;
    private String sendTime;
    private String state;
    private String title;
    private String type;

    public String getContent() {
        return content;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
