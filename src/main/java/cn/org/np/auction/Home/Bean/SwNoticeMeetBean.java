package cn.org.np.auction.Home.Bean;

public class SwNoticeMeetBean {
    private String data;

    public String getData() {
        return data;
    }
}
