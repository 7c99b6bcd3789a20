/*
 * Groups the fields of one application (bidder, identity, contact, lot, notice and money values)
 * as private Strings, each with a getter and setter. Every field is a String, including the
 * flag-like and amount-like ones, so any parsing or checking is up to callers. Unset fields are
 * null.
 */
package cn.org.np.auction.Judicial.Bean;

public class JudicialApplyBean {

    private String bankId;
    private String bidderName;
    /**
     * deposite and fee are text, so an amount keeps whatever formatting the setter received.
     * Compare them numerically only after parsing, which may fail on null or non-numeric text.
     */
    private String deposite;
    private String fee;
    private String goodsTitle;
    private String idNum;
    private String idType;
    /**
     * isAudit and isCorp are Strings, not booleans, so they are tested as text, and null stays
     * distinct from every flag value.
     */
    private String isAudit;
    private String isCorp;
    /**
     * lotId and noticeId are Strings here, unlike the int lotId in JudicialGoodsBean, so moving an
     * id between the two needs explicit conversion.
     */
    private String lotId;
    private String mobile;
    private String noticeId;
    private String noticeTitle;
    /**
     * times is a String here, unlike the int times field in JudicialBean.
     */
    private String times;

    public String getBankId() {
        return bankId;
    }

    public String getBidderName() {
        return bidderName;
    }

    public String getDeposite() {
        return deposite;
    }

    public String getFee() {
        return fee;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getIdType() {
        return idType;
    }

    public String getIsAudit() {
        return isAudit;
    }

    public String getIsCorp() {
        return isCorp;
    }

    public String getLotId() {
        return lotId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getTimes() {
        return times;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    public void setDeposite(String deposite) {
        this.deposite = deposite;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIsAudit(String isAudit) {
        this.isAudit = isAudit;
    }

    public void setIsCorp(String isCorp) {
        this.isCorp = isCorp;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
