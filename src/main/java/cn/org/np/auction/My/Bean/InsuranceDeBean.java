package cn.org.np.auction.My.Bean;

public class InsuranceDeBean {
    private String payUrl;

    public String getPayUrl() {
        return payUrl;
    }
}
