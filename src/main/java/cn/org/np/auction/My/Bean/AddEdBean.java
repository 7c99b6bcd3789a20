package cn.org.np.auction.My.Bean;

/**
 * Paying for deals in the insurance limit; no screen reads its fields.
 */
public class AddEdBean {
}
