package cn.org.np.auction.My.Bean;

public class StandaryTypeBean {
    private String standaryType;

    public void setStandaryType(String standaryType) {
        this.standaryType = standaryType;
    }
}
