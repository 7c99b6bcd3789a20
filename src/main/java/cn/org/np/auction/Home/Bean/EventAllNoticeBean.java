package cn.org.np.auction.Home.Bean;

/**
 * EventBus event: msg is the tag ("allnotice", "gg", "jnyes" …), name the search text.
 */
public class EventAllNoticeBean {
    private String msg;
    private String name;

    public EventAllNoticeBean(String msg, String name) {
        this.msg = msg;
        this.name = name;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }
}
