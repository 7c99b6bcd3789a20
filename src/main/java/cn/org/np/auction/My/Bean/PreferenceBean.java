package cn.org.np.auction.My.Bean;

import java.util.List;

public class PreferenceBean {
    private List<ProvinceBean> location;
    private List<FromToBean> startPrice;
    private List<StandaryTypeBean> type;

    public void setLocation(List<ProvinceBean> location) {
        this.location = location;
    }

    public void setStartPrice(List<FromToBean> startPrice) {
        this.startPrice = startPrice;
    }

    public void setType(List<StandaryTypeBean> type) {
        this.type = type;
    }
}
