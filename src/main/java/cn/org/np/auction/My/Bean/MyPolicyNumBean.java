package cn.org.np.auction.My.Bean;

/**
 * Policy counts; no screen reads its fields.
 */
public class MyPolicyNumBean {
}
