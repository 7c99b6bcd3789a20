package cn.org.np.auction.AssetsInvestment.Bean;

public class CompanyDetailsData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }
}
