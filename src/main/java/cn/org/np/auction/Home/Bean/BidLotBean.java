/*
 * Carries a single message string, exposed read-only with no setter.
 */
package cn.org.np.auction.Home.Bean;

public class BidLotBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
