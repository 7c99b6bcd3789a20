package cn.org.np.auction.Judicial.Bean;

public class WritInentionDeBean {
}
