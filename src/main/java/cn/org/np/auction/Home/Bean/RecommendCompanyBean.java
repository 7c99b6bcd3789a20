/*
 * Holds five String values for a recommended company, among them two ids, a name and a publish
 * count, each stored and returned unchanged by its setter and getter.
 */
package cn.org.np.auction.Home.Bean;

public class RecommendCompanyBean {

    private String assetCompanyId;
    /**
     * The count is kept as a String, so a caller needing a number must parse it and handle null or
     * non-numeric text.
     */
    private String assetPublishCount;
    private String companyId;
    private String name;
    private String source;

    public String getAssetCompanyId() {
        return assetCompanyId;
    }

    public String getAssetPublishCount() {
        return assetPublishCount;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public void setAssetCompanyId(String assetCompanyId) {
        this.assetCompanyId = assetCompanyId;
    }

    public void setAssetPublishCount(String assetPublishCount) {
        this.assetPublishCount = assetPublishCount;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
