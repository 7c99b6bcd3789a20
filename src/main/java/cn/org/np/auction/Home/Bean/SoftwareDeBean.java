/*
 * Holds a total charge String and a list of per-item charge records, each with company name, deal
 * price, id, lot name and payable charge as Strings.
 */
package cn.org.np.auction.Home.Bean;

import java.util.List;

public class SoftwareDeBean {

    /**
     * totalCharge is stored as given and never recomputed from the list, so it can differ from the
     * sum of the payableCharge values unless the caller keeps them aligned.
     */
    private String totalCharge;
    private List<SoftWareChargeInfoBean> softwareChargeInfos;

    public String getTotalCharge() {
        return totalCharge;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen through this bean;
     * it is null until setSoftwareChargeInfos runs.
     */
    public List<SoftWareChargeInfoBean> getSoftwareChargeInfos() {
        return softwareChargeInfos;
    }

    public void setTotalCharge(String totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setSoftwareChargeInfos(List<SoftWareChargeInfoBean> softwareChargeInfos) {
        this.softwareChargeInfos = softwareChargeInfos;
    }

    /**
     * Static nested, so it can be created with new SoftwareDeBean.SoftWareChargeInfoBean() without
     * an outer instance.
     */
    public static class SoftWareChargeInfoBean {
        private String companyName;
        private String dealPrice;
        private String id;
        private String lotName;
        private String payableCharge;

        public String getCompanyName() {
            return companyName;
        }

        public String getDealPrice() {
            return dealPrice;
        }

        public String getId() {
            return id;
        }

        public String getLotName() {
            return lotName;
        }

        public String getPayableCharge() {
            return payableCharge;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDealPrice(String dealPrice) {
            this.dealPrice = dealPrice;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLotName(String lotName) {
            this.lotName = lotName;
        }

        public void setPayableCharge(String payableCharge) {
            this.payableCharge = payableCharge;
        }
    }
}
