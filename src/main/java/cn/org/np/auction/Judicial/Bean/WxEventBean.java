package cn.org.np.auction.Judicial.Bean;

/**
 * EventBus event with a title; the WeChat login callback also carries the auth code in token.
 */
public class WxEventBean {
    private String title;
    private String token;

    public WxEventBean(String title) {
        this.title = title;
    }

    public WxEventBean(String title, String token) {
        this.title = title;
        this.token = token;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }
}
