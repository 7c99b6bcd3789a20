/*
 * Describes one software charge: creation and payment success times, amounts, order number,
 * payment way, status, and a nested lot record with name, ids, price, picture and mode. Both
 * levels are plain holders whose setters store and whose getters return values unchanged. Every
 * value is a String, so no amount or time is parsed or checked here.
 */
package cn.org.np.auction.Home.Bean;

public class SoftwareChargeDetailBean {

    private String createTime;
    private String paymentSuccessTime;
    /**
     * realityAmount and softwareAmout are independent Strings; nothing checks or computes one from
     * the other, so callers comparing them must parse both first.
     */
    private String realityAmount;
    private String businessOrderNo;
    private String softwareAmout;
    private String paymentWay;
    private String status;
    /**
     * Null until setLotInfo is called, so reading lot details through getLotInfo() needs a null
     * check first.
     */
    private LotBean lotInfo;

    public String getCreateTime() {
        return createTime;
    }

    public String getPaymentSuccessTime() {
        return paymentSuccessTime;
    }

    public String getRealityAmount() {
        return realityAmount;
    }

    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    public String getSoftwareAmout() {
        return softwareAmout;
    }

    public String getPaymentWay() {
        return paymentWay;
    }

    public String getStatus() {
        return status;
    }

    public LotBean getLotInfo() {
        return lotInfo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPaymentSuccessTime(String paymentSuccessTime) {
        this.paymentSuccessTime = paymentSuccessTime;
    }

    public void setRealityAmount(String realityAmount) {
        this.realityAmount = realityAmount;
    }

    public void setBusinessOrderNo(String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
    }

    public void setSoftwareAmout(String softwareAmout) {
        this.softwareAmout = softwareAmout;
    }

    public void setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLotInfo(LotBean lotInfo) {
        this.lotInfo = lotInfo;
    }

    /**
     * An inner (non-static) class: each LotBean belongs to an enclosing SoftwareChargeDetailBean
     * and is created as detail.new LotBean(), not with new LotBean() from a static context.
     */
    public class LotBean {
        /**
         * amount and dealPrice are Strings, so arithmetic on them needs parsing first, for example
         * new BigDecimal("150.00") rather than a direct numeric read.
         */
        private String amount;
        private String lotName;
        private String meetId;
        private String unit;
        private String dealPrice;
        private String lotId;
        private String pic;
        /**
         * lotMode and module are two separate text fields; the bean does not relate or validate
         * them.
         */
        private String lotMode;
        private String module;

        public String getAmount() {
            return amount;
        }

        public String getLotName() {
            return lotName;
        }

        public String getMeetId() {
            return meetId;
        }

        public String getUnit() {
            return unit;
        }

        public String getDealPrice() {
            return dealPrice;
        }

        public String getLotId() {
            return lotId;
        }

        public String getPic() {
            return pic;
        }

        public String getLotMode() {
            return lotMode;
        }

        public String getModule() {
            return module;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setLotName(String lotName) {
            this.lotName = lotName;
        }

        public void setMeetId(String meetId) {
            this.meetId = meetId;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setDealPrice(String dealPrice) {
            this.dealPrice = dealPrice;
        }

        public void setLotId(String lotId) {
            this.lotId = lotId;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setLotMode(String lotMode) {
            this.lotMode = lotMode;
        }

        public void setModule(String module) {
            this.module = module;
        }
    }
}
