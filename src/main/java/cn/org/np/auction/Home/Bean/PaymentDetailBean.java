/*
 * Holds a payment summary: a payable amount, a tip text, the orders it covers and the
 * cash-register payment options on offer. Each option also carries a selection flag that starts
 * false and has its own setter. All values are stored as given with no parsing or totals, and the
 * two lists stay null until set.
 */
package cn.org.np.auction.Home.Bean;

import java.util.List;

public class PaymentDetailBean {

    /**
     * Text, not a number; nothing here checks it against the orders' totalAmount values.
     */
    private String payableAmount;
    private String tipInfoStr;
    private List<OrderInfo> orderInfos;
    private List<TransCashRegisterInfo> transCashRegisterInfos;

    public List<OrderInfo> getOrderInfos() {
        return orderInfos;
    }

    public void setOrderInfos(List<OrderInfo> orderInfos) {
        this.orderInfos = orderInfos;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public String getTipInfoStr() {
        return tipInfoStr;
    }

    public void setTipInfoStr(String tipInfoStr) {
        this.tipInfoStr = tipInfoStr;
    }

    public List<TransCashRegisterInfo> getTransCashRegisterInfos() {
        return transCashRegisterInfos;
    }

    public void setTransCashRegisterInfos(List<TransCashRegisterInfo> transCashRegisterInfos) {
        this.transCashRegisterInfos = transCashRegisterInfos;
    }

    /**
     * A non-static inner class, so code outside PaymentDetailBean needs an enclosing instance to
     * create one, as in outer.new OrderInfo(); TransCashRegisterInfo is the same.
     */
    public class OrderInfo{



        public String getBusinessOrderNo() {
            return businessOrderNo;
        }

        public void setBusinessOrderNo(String businessOrderNo) {
            this.businessOrderNo = businessOrderNo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        private String businessOrderNo;
        private String id;
        /**
         * Text like the other amounts, so it must be parsed before summing.
         */
        private String totalAmount;
    }

    public class TransCashRegisterInfo{

        private String cashRegisterId;
        private String paymentWay;
        private String paymentWayName;
        /**
         * Starts false whenever an instance is constructed; setSelected(true) marks this option as
         * selected.
         */
        private boolean isSelected = false;

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * The parameter is named selected, so assigning isSelected needs no this prefix.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getCashRegisterId() {
            return cashRegisterId;
        }

        public void setCashRegisterId(String cashRegisterId) {
            this.cashRegisterId = cashRegisterId;
        }

        public String getPaymentWay() {
            return paymentWay;
        }

        public void setPaymentWay(String paymentWay) {
            this.paymentWay = paymentWay;
        }

        public String getPaymentWayName() {
            return paymentWayName;
        }

        public void setPaymentWayName(String paymentWayName) {
            this.paymentWayName = paymentWayName;
        }
    }
}
