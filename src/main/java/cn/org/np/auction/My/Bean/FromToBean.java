/*
 * Holds a from and a to string; from can be read and set, but to can only be set.
 */
package cn.org.np.auction.My.Bean;

/**
 * A price range of the preferences.
 */
public class FromToBean {
    private String from;
    private String to;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
