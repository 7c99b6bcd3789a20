/*
 * One read-only random string; it is null when never set.
 */
package cn.org.np.auction.My.Bean;

public class IphoneValidityBean {
    private String random;

    public String getRandom() {
        return random;
    }
}
