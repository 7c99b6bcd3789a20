package cn.org.np.auction.My.Bean;

public class ProvinceBean {
    private String province;

    public void setProvince(String province) {
        this.province = province;
    }
}
