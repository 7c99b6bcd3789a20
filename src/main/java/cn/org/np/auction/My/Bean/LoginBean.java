/*
 * Holds msg, token and a status flag; status is false when never set.
 */
package cn.org.np.auction.My.Bean;

public class LoginBean {
    private String msg;
    private String token;
    private boolean status;

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public boolean isStatus() {
        return status;
    }
}
