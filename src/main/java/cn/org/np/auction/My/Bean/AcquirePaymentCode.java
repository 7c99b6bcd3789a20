/*
 * Holds one business order number, which can be set but has no getter.
 */
package cn.org.np.auction.My.Bean;

public class AcquirePaymentCode {
    private String businessOrderNo;

    public void setBusinessOrderNo(String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
    }
}
