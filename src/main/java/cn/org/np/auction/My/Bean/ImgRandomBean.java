/*
 * Holds one random string, read-only and null when absent.
 */
package cn.org.np.auction.My.Bean;

public class ImgRandomBean {
    private String random;

    public String getRandom() {
        return random;
    }
}
