/*
 * Holds a single random string with a getter and no setter.
 */
package cn.org.np.auction.My.Bean;

public class MailValidityBean {
    private String random;

    public String getRandom() {
        return random;
    }
}
