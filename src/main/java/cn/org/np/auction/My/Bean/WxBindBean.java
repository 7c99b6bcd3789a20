package cn.org.np.auction.My.Bean;

/**
 * WeChat binding: code "200" brings the token in data, "605" means not bound.
 */
public class WxBindBean {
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
