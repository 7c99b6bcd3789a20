package cn.org.np.auction.Home.Bean;

public class WkOrderBean {
    private String finalPaymentAmount;
    private String wxpayQuota;

    public String getFinalPaymentAmount() {
        return finalPaymentAmount;
    }

    public String getWxpayQuota() {
        return wxpayQuota;
    }
}
