/*
 * Read-only company record. The three counts are strings, so any arithmetic or comparison on them
 * needs parsing first, and the logo is held only as a path string.
 */
package cn.org.np.auction.AssetsInvestment.Bean;

/**
 * Asset company: name, logo and its lot counts.
 */
public class CompanyDetailsBean {
    private String name;
    private String shortName;
    private String logoPath;
    private String totalCount;
    private String inCount;
    private String endCount;

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getInCount() {
        return inCount;
    }

    public String getEndCount() {
        return endCount;
    }
}
