/*
 * Carries one caaToken string; WxBindBean uses this type as its data payload.
 */
package cn.org.np.auction.My.Bean;

public class WxTokenBean {
    private String caaToken;

    public String getCaaToken() {
        return caaToken;
    }
}
