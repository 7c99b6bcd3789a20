package cn.org.np.auction.My.Bean;

public class SyncMyPreferenceBean {
    private DataBean data;
    private String skip;

    public DataBean getData() {
        return data;
    }

    public String getSkip() {
        return skip;
    }
}
