package cn.org.np.auction.Home.Bean;

public class PaymentStatusBean {
}
