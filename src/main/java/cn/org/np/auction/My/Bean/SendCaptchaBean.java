/*
 * Result of a captcha send: an int code plus a remain value kept as text.
 */
package cn.org.np.auction.My.Bean;

public class SendCaptchaBean {
    private int code;
    private String remain;

    public int getCode() {
        return code;
    }

    public String getRemain() {
        return remain;
    }
}
