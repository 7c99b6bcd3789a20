/*
 * Holds a payment agency, order number and payment way as Strings, plus a nested object with three
 * more String values, each stored and returned unchanged by its setter and getter.
 */
package cn.org.np.auction.Home.Bean;

public class PrePaymentBean {

    /**
     * Null until setInvocationParam is called, so callers reading the nested values must check for
     * null first.
     */
    private InvocationParamBean invocationParam;
    private String paymentAgency;
    private String paymentOrderNo;
    private String paymentWay;

    public InvocationParamBean getInvocationParam() {
        return invocationParam;
    }

    public String getPaymentAgency() {
        return paymentAgency;
    }

    public String getPaymentOrderNo() {
        return paymentOrderNo;
    }

    public String getPaymentWay() {
        return paymentWay;
    }

    public void setInvocationParam(InvocationParamBean invocationParam) {
        this.invocationParam = invocationParam;
    }

    public void setPaymentAgency(String paymentAgency) {
        this.paymentAgency = paymentAgency;
    }

    public void setPaymentOrderNo(String paymentOrderNo) {
        this.paymentOrderNo = paymentOrderNo;
    }

    public void setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
    }

    /**
     * An inner (non-static) class, so each instance belongs to an enclosing PrePaymentBean and is
     * created with an expression such as outer.new InvocationParamBean().
     */
    public class InvocationParamBean {
        private String authCode;
        private String miniProgramOrgId;
        private String prePayTn;

        public String getAuthCode() {
            return authCode;
        }

        public String getMiniProgramOrgId() {
            return miniProgramOrgId;
        }

        public String getPrePayTn() {
            return prePayTn;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public void setMiniProgramOrgId(String miniProgramOrgId) {
            this.miniProgramOrgId = miniProgramOrgId;
        }

        public void setPrePayTn(String prePayTn) {
            this.prePayTn = prePayTn;
        }
    }
}
