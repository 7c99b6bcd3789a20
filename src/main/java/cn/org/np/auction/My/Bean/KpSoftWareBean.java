package cn.org.np.auction.My.Bean;

public class KpSoftWareBean {
    private String amount;
    private String businessOrderNo;
    private String lots;
    private String payTime;

    public String getAmount() {
        return amount;
    }

    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    public String getLots() {
        return lots;
    }

    public String getPayTime() {
        return payTime;
    }
}
