package cn.org.np.auction.My.Bean;

/**
 * A province of the preferences, by id.
 */
public class ProvinceBean {
    private String province;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
