package cn.org.np.auction.Delivery.Bean;

public class WindowListBean {
}
