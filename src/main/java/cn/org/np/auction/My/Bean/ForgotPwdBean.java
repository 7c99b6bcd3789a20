/*
 * Read-only mail, mobile, random and username strings; with no setters, code here offers no way to
 * change them.
 */
package cn.org.np.auction.My.Bean;

public class ForgotPwdBean {
    private String mail;
    private String mobile;
    private String random;
    private String username;

    public String getMail() {
        return mail;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRandom() {
        return random;
    }

    public String getUsername() {
        return username;
    }
}
