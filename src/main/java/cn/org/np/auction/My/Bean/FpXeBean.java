/*
 * baseline is text, so parse it before comparing it with an amount.
 */
package cn.org.np.auction.My.Bean;

/**
 * 专票额度：开票金额超过 baseline 才可申请专票
 */
public class FpXeBean {
    private String baseline;

    public String getBaseline() {
        return baseline;
    }
}
