/*
 * One row of the lot list: id, name, platform, round count, status and an unread flag, all kept as
 * strings.
 */
package cn.org.np.auction.AuctinoAuxilliary.Bean;

public class PfUnderlyListBean {
    private String id;
    /** "0" once the status change has been seen. */
    private String statusChangeUnread;
    private String name;
    private String platform;
    private String timesNum;
    private String lotStatus;

    public String getId() {
        return id;
    }

    public String getStatusChangeUnread() {
        return statusChangeUnread;
    }

    /**
     * The only setter in the class, so the unread flag can be changed on a row that is already
     * held, without fetching the list again.
     */
    public void setStatusChangeUnread(String statusChangeUnread) {
        this.statusChangeUnread = statusChangeUnread;
    }

    public String getName() {
        return name;
    }

    public String getPlatform() {
        return platform;
    }

    public String getTimesNum() {
        return timesNum;
    }

    public String getLotStatus() {
        return lotStatus;
    }
}
