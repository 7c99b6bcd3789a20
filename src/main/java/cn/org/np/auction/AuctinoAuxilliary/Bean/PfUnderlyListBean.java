package cn.org.np.auction.AuctinoAuxilliary.Bean;

public class PfUnderlyListBean {
    private String id;
    /** "0" once the status change has been seen. */
    private String statusChangeUnread;

    public String getId() {
        return id;
    }

    public String getStatusChangeUnread() {
        return statusChangeUnread;
    }

    public void setStatusChangeUnread(String statusChangeUnread) {
        this.statusChangeUnread = statusChangeUnread;
    }
}
