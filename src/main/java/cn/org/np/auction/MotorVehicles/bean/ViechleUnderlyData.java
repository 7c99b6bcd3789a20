/*
 * Groups a list of AssetsAllBean.ItemsBean under one pair of secondary and standard type codes
 * with their display names, all held as mutable fields with plain getters and setters.
 */
package cn.org.np.auction.MotorVehicles.bean;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsAllBean;

import java.util.List;

public class ViechleUnderlyData {
    /**
     * Null until setItem is called. The setter stores the reference as passed, so later changes
     * the caller makes to that list show here.
     */
    private List<AssetsAllBean.ItemsBean> item;
    /**
     * String codes, whereas CommonSecondaryBean and ViechleUnderlyBean hold them as int.
     */
    private String secondaryType;
    private String secondaryTypeName;
    private String standardType;
    private String standardTypeName;

    public List<AssetsAllBean.ItemsBean> getItem() {
        return item;
    }

    public String getSecondaryType() {
        return secondaryType;
    }

    public String getSecondaryTypeName() {
        return secondaryTypeName;
    }

    public String getStandardType() {
        return standardType;
    }

    public String getStandardTypeName() {
        return standardTypeName;
    }

    public void setItem(List<AssetsAllBean.ItemsBean> item) {
        this.item = item;
    }

    public void setSecondaryType(String secondaryType) {
        this.secondaryType = secondaryType;
    }

    public void setSecondaryTypeName(String secondaryTypeName) {
        this.secondaryTypeName = secondaryTypeName;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }

    public void setStandardTypeName(String standardTypeName) {
        this.standardTypeName = standardTypeName;
    }
}
