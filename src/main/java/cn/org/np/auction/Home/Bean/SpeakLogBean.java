/*
 * Holds one log entry: content, a long date, a String time, and isSystem and lotId typed as
 * Object.
 */
package cn.org.np.auction.Home.Bean;

public class SpeakLogBean {

    private String content;
    /**
     * date and time are set independently; neither is derived from the other here.
     */
    private long date;
    /**
     * Object typing means any value type can be stored, so callers check with instanceof before
     * casting.
     */
    private Object isSystem;
    private Object lotId;
    private String time;

    public String getContent() {
        return content;
    }

    public long getDate() {
        return date;
    }

    public Object getIsSystem() {
        return isSystem;
    }

    public Object getLotId() {
        return lotId;
    }

    public String getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setIsSystem(Object isSystem) {
        this.isSystem = isSystem;
    }

    public void setLotId(Object lotId) {
        this.lotId = lotId;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
