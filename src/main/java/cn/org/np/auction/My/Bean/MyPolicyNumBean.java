/*
 * The four counts are Strings, not ints, so parse them before arithmetic or comparison, for
 * example Integer.parseInt("3").
 */
package cn.org.np.auction.My.Bean;

/**
 * 各状态保单数量：全部、审核中、待支付、已退保
 */
public class MyPolicyNumBean {
    private String total;
    private String audit;
    private String pay;
    private String surrender;

    public String getTotal() {
        return total;
    }

    public String getAudit() {
        return audit;
    }

    public String getPay() {
        return pay;
    }

    public String getSurrender() {
        return surrender;
    }
}
