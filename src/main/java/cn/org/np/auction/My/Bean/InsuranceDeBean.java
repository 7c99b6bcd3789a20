/*
 * Read-only record of seven strings: pay and policy URLs, policy number, mechanism id and name,
 * amount and premium. amount and premium are text, so parse them, for example with BigDecimal,
 * before comparing or adding them.
 */
package cn.org.np.auction.My.Bean;

public class InsuranceDeBean {
    private String payUrl;
    private String insPolicyNo;
    private String insuranceMechanismId;
    private String insuranceMechanismName;
    private String amount;
    private String premium;
    private String policyUrl;

    public String getPayUrl() {
        return payUrl;
    }

    public String getInsPolicyNo() {
        return insPolicyNo;
    }

    public String getInsuranceMechanismId() {
        return insuranceMechanismId;
    }

    public String getInsuranceMechanismName() {
        return insuranceMechanismName;
    }

    public String getAmount() {
        return amount;
    }

    public String getPremium() {
        return premium;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }
}
