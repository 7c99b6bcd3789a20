package cn.org.np.auction.AssetsInvestment.Bean;

/**
 * Wrapper of the parent-company detail.
 */
public class CompanyDetailsData {
    private CompanyDetailsBean data;

    public CompanyDetailsBean getData() {
        return data;
    }
}
