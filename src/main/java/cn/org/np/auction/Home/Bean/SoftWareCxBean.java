/*
 * Holds a single payment result String, null until setPaymentResult stores one.
 */
package cn.org.np.auction.Home.Bean;

public class SoftWareCxBean {

    private String paymentResult;

    public String getPaymentResult() {
        return paymentResult;
    }

    public void setPaymentResult(String paymentResult) {
        this.paymentResult = paymentResult;
    }
}
