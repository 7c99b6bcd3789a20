package cn.org.np.auction.Home.Bean;

public class WtTypeBean {
    private String logoPath;
    private String standardName;
    private String standardNum;
    private boolean hasSelect;

    public String getLogoPath() {
        return logoPath;
    }

    public String getStandardName() {
        return standardName;
    }

    public String getStandardNum() {
        return standardNum;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }
}
