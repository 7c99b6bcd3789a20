/*
 * Holds the openid and unionid pair for a WeChat user, both read-only.
 */
package cn.org.np.auction.My.Bean;

public class WxLoginBean {
    private String openid;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
