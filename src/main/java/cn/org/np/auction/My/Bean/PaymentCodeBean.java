/*
 * Carries one payment code string, which stays null unless filled reflectively.
 */
package cn.org.np.auction.My.Bean;

public class PaymentCodeBean {
    private String paymentCode;

    public String getPaymentCode() {
        return paymentCode;
    }
}
