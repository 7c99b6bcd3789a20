package cn.org.np.auction.My.Bean;

/**
 * Login by phone code: code "200" brings the token in data.
 */
public class CallLoginBean {
    private String code;
    private String msg;
    private WxTokenBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public WxTokenBean getData() {
        return data;
    }
}
