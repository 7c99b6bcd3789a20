/*
 * Carries four text values with no logic: setters overwrite, getters return the stored reference,
 * and a field that was never set reads as null.
 */
package cn.org.np.auction.Home.Bean;

public class ApplyLotBean {

    private String companyName;
    private String institutionName;
    private String paymentNo;
    /**
     * totleAmount is a String, so no sum or rounding happens here; a caller adding amounts must
     * parse it first and may get null or non-numeric text.
     */
    private String totleAmount;

    public String getCompanyName() {
        return companyName;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public String getTotleAmount() {
        return totleAmount;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public void setTotleAmount(String totleAmount) {
        this.totleAmount = totleAmount;
    }
}
