package cn.org.np.auction.Home.Bean;

public class SwNoticeDeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }
}
