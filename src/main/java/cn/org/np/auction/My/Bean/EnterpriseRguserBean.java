/*
 * Holds a msg and a token string, each null when absent.
 */
package cn.org.np.auction.My.Bean;

public class EnterpriseRguserBean {
    private String msg;
    private String token;

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
