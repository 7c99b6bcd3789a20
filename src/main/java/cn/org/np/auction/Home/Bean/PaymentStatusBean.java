package cn.org.np.auction.Home.Bean;

public class PaymentStatusBean {
    /** "1" once the order is paid. */
    private String status;

    public String getStatus() {
        return status;
    }
}
