/*
 * Holds an asset record in which almost every value is text. The int id is the only numeric field,
 * each other scalar field is a String, and pic is a List of String. Many field names match
 * AssetsDetailsBean, but the types differ, so the two classes accept different JSON shapes for the
 * same keys. When Gson reads it, each field binds to the JSON key of the same name. The getters
 * and setters only read and overwrite fields, with no checks or conversion.
 */
package cn.org.np.auction.AssetsInvestment.Bean;

import cn.org.np.auction.Utils.IDontObfuscate;

import java.util.List;

public class AssetsFgBean extends IDontObfuscate{

    private String address;
    private String agency;
    private String assessPrice;
    private String assetCompanyId;
    /**
     * A String here, so Gson's String handling turns a JSON number such as 3 into "3". Callers
     * must parse it themselves and handle text that is not a number.
     */
    private String assetPublishCount;
    private String assureMode;
    private String assurer;
    private String auditStatus;
    private String caseNum;
    private String cityId;
    private String companyId;
    private String createdby;
    /**
     * The timestamps createddate, lastupdated, publishTime and submitTime are String here, unlike
     * the long fields of AssetsDetailsBean. They accept either quoted or bare numbers and are
     * never interpreted by this class.
     */
    private String createddate;
    private String creditorInfo;
    private String deleteTime;
    private String detail;
    private String downTime;
    /**
     * A single String, whereas AssetsDetailsBean holds flex as a list of FlexBean. A JSON array
     * under this key fails for this class.
     */
    private String flex;
    /**
     * The only numeric field. A missing key leaves it at 0, while every String field stays null.
     */
    private int id;
    private String lastupdated;
    private String lastupdatedby;
    private String name;
    private String onLookerCount;
    private String pawnType;
    /**
     * A list of strings here against a single String in AssetsDetailsBean. It is null when the key
     * is absent.
     */
    private List<String> pic;
    private String principalAndInterest;
    /**
     * provinceId and source are String here but int in AssetsDetailsBean, so this class tolerates
     * non-numeric values that would break parsing there.
     */
    private String provinceId;
    private String publishTime;
    private String reason;
    private String remark;
    private String source;
    private String standardType;
    private String status;
    private String submitTime;
    private String telephone;
    private String title;

    public String getAddress() {
        return address;
    }

    public String getAgency() {
        return agency;
    }

    public String getAssessPrice() {
        return assessPrice;
    }

    public String getAssetCompanyId() {
        return assetCompanyId;
    }

    public String getAssetPublishCount() {
        return assetPublishCount;
    }

    public String getAssureMode() {
        return assureMode;
    }

    public String getAssurer() {
        return assurer;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getCaseNum() {
        return caseNum;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCreatedby() {
        return createdby;
    }

    public String getCreateddate() {
        return createddate;
    }

    public String getCreditorInfo() {
        return creditorInfo;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public String getDetail() {
        return detail;
    }

    public String getDownTime() {
        return downTime;
    }

    public String getFlex() {
        return flex;
    }

    public int getId() {
        return id;
    }

    public String getLastupdated() {
        return lastupdated;
    }

    public String getLastupdatedby() {
        return lastupdatedby;
    }

    public String getName() {
        return name;
    }

    public String getOnLookerCount() {
        return onLookerCount;
    }

    public String getPawnType() {
        return pawnType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * bean.
     */
    public List<String> getPic() {
        return pic;
    }

    public String getPrincipalAndInterest() {
        return principalAndInterest;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getSource() {
        return source;
    }

    public String getStandardType() {
        return standardType;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public void setAssessPrice(String assessPrice) {
        this.assessPrice = assessPrice;
    }

    public void setAssetCompanyId(String assetCompanyId) {
        this.assetCompanyId = assetCompanyId;
    }

    public void setAssetPublishCount(String assetPublishCount) {
        this.assetPublishCount = assetPublishCount;
    }

    public void setAssureMode(String assureMode) {
        this.assureMode = assureMode;
    }

    public void setAssurer(String assurer) {
        this.assurer = assurer;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreatedby(String createdby) {
        this.createdby = createdby;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public void setCreditorInfo(String creditorInfo) {
        this.creditorInfo = creditorInfo;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public void setFlex(String flex) {
        this.flex = flex;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastupdated(String lastupdated) {
        this.lastupdated = lastupdated;
    }

    public void setLastupdatedby(String lastupdatedby) {
        this.lastupdatedby = lastupdatedby;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnLookerCount(String onLookerCount) {
        this.onLookerCount = onLookerCount;
    }

    public void setPawnType(String pawnType) {
        this.pawnType = pawnType;
    }

    /**
     * Stores the given reference unchanged. A null argument clears the list, and later edits to
     * the caller's list are seen through getPic.
     */
    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public void setPrincipalAndInterest(String principalAndInterest) {
        this.principalAndInterest = principalAndInterest;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
