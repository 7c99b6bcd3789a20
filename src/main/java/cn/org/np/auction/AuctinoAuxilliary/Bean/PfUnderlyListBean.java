package cn.org.np.auction.AuctinoAuxilliary.Bean;

public class PfUnderlyListBean {
    private String id;
    private String statusChangeUnread;

    public String getId() {
        return id;
    }

    public void setStatusChangeUnread(String statusChangeUnread) {
        this.statusChangeUnread = statusChangeUnread;
    }
}
