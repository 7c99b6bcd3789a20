/*
 * Holds one captcha string, read-only and null when absent.
 */
package cn.org.np.auction.My.Bean;

public class LoginCaptchaBean {
    private String captcha;

    public String getCaptcha() {
        return captcha;
    }
}
