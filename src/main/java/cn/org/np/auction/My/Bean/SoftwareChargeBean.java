/*
 * Carries a single warning text, which is null when no value was filled.
 */
package cn.org.np.auction.My.Bean;

public class SoftwareChargeBean {
    private String warning;

    public String getWarning() {
        return warning;
    }
}
