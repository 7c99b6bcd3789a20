package cn.org.np.auction.AssetsInvestment.Bean;

public class CompanyDetailsBean {
    private String endCount;
    private String inCount;
    private String name;
    private String totalCount;

    public String getEndCount() {
        return endCount;
    }

    public String getInCount() {
        return inCount;
    }

    public String getName() {
        return name;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
