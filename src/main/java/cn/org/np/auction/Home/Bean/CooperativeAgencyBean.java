/*
 * Holds an agency's logo url and short name, both read-only with no setters.
 */
package cn.org.np.auction.Home.Bean;

public class CooperativeAgencyBean {
    private String logoUrl;
    private String shortName;

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getShortName() {
        return shortName;
    }
}
