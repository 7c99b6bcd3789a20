package cn.org.np.auction.AssetsInvestment.Bean;

public class AssetsFgUnderlyBean {
}
