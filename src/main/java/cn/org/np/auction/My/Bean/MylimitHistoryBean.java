package cn.org.np.auction.My.Bean;

public class MylimitHistoryBean {
}
