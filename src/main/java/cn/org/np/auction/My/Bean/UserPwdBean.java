/*
 * Carries a single token string, exposed through a getter only.
 */
package cn.org.np.auction.My.Bean;

public class UserPwdBean {
    private String token;

    public String getToken() {
        return token;
    }
}
