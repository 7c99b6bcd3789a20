/*
 * Groups three preference lists: provinces, start-price ranges and lot types, with each item
 * wrapped in its own bean. Every list is settable and is returned as the same reference it holds.
 * A caller that changes a returned list therefore changes this bean's state as well.
 */
package cn.org.np.auction.My.Bean;

import java.util.List;

/**
 * The user's preferences: provinces, price ranges and lot types.
 */
public class PreferenceBean {
    private List<ProvinceBean> location;
    private List<FromToBean> startPrice;
    private List<StandaryTypeBean> type;

    public List<ProvinceBean> getLocation() {
        return location;
    }

    public void setLocation(List<ProvinceBean> location) {
        this.location = location;
    }

    public List<FromToBean> getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(List<FromToBean> startPrice) {
        this.startPrice = startPrice;
    }

    public List<StandaryTypeBean> getType() {
        return type;
    }

    public void setType(List<StandaryTypeBean> type) {
        this.type = type;
    }
}
