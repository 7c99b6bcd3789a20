package cn.org.np.auction.My.Bean;

/**
 * Limit history; no screen reads its fields.
 */
public class MylimitHistoryBean {
}
