package cn.org.np.auction.AssetsInvestment.Bean;

/**
 * Asset lot of the fragment list; the screens read none of its fields.
 */
public class AssetsFgUnderlyBean {
}
