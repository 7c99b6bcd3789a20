/*
 * Carries one authorization code string, read-only, with no setter.
 */
package cn.org.np.auction.Home.Bean;

public class FwfPaymentBean {
    private String authCode;

    public String getAuthCode() {
        return authCode;
    }
}
