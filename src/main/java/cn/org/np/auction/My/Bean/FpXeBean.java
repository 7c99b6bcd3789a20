package cn.org.np.auction.My.Bean;

/**
 * Invoice limit; no screen reads its fields.
 */
public class FpXeBean {
}
