/*
 * Holds the msg string of a bid result, readable through getMsg only.
 */
package cn.org.np.auction.Judicial.Bean;

public class BidBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
