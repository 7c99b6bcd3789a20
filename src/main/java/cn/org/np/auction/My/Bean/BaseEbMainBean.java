package cn.org.np.auction.My.Bean;

/**
 * EventBus event from MyFragment to MainActivity: the unread mail count, hidden ("1") or
 * shown ("0").
 */
public class BaseEbMainBean {
    private String msg;
    private String num;
    private String hide;

    public BaseEbMainBean(String msg, String num, String hide) {
        this.msg = msg;
        this.num = num;
        this.hide = hide;
    }
}
