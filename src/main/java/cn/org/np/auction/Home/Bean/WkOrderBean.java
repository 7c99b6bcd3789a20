package cn.org.np.auction.Home.Bean;

/**
 * The final payment order of a lot; the amounts are decimal strings.
 */
public class WkOrderBean {
    private String meetName;
    private String lotName;
    private String idNum;
    private String finalPaymentAmount;
    private String wxpayQuota;

    public String getMeetName() {
        return meetName;
    }

    public String getLotName() {
        return lotName;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getFinalPaymentAmount() {
        return finalPaymentAmount;
    }

    public String getWxpayQuota() {
        return wxpayQuota;
    }
}
