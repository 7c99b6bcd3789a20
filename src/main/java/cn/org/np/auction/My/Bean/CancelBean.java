package cn.org.np.auction.My.Bean;

/**
 * 注销前校验：status 为 true 时可以注销，否则 msg 为不能注销的原因
 */
public class CancelBean {
    private boolean status;
    private String msg;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
