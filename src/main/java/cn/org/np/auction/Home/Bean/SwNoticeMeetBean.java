package cn.org.np.auction.Home.Bean;

/**
 * The meeting id of a notice, in data.
 */
public class SwNoticeMeetBean {
    private String data;

    public String getData() {
        return data;
    }
}
