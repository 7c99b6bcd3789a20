package cn.org.np.auction.My.Bean;

public class InvoiceTitle {
    private String comName;

    public String getComName() {
        return comName;
    }
}
