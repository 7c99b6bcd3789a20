package cn.org.np.auction.My.Bean;

/**
 * A lot type of the preferences.
 */
public class StandaryTypeBean {
    private String standaryType;

    public String getStandaryType() {
        return standaryType;
    }

    public void setStandaryType(String standaryType) {
        this.standaryType = standaryType;
    }
}
