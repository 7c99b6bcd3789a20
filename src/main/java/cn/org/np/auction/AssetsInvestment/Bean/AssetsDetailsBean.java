/*
 * Holds the full details of one asset record as a plain data holder. Alongside its own scalar
 * fields it carries three lists: picture entries, pawn entries and attached files, each typed by a
 * static nested class declared below. When Gson reads this class it fills fields by reflection
 * from JSON keys equal to the field names, except where @SerializedName names another key. The
 * getters and setters take no part in that, and none of them checks or converts a value; each
 * getter returns what was stored and each setter overwrites it.
 */
package cn.org.np.auction.AssetsInvestment.Bean;

import cn.org.np.auction.Utils.IDontObfuscate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssetsDetailsBean extends IDontObfuscate {

    private String address;
    private String agency;
    private String assessPrice;
    private String assetCompanyId;
    /**
     * Held as int here but as String in AssetsFgBean. A quoted number such as "3" still parses
     * into this field under Gson, but any text that is not a number makes parsing fail.
     */
    private int assetPublishCount;
    private String assureMode;
    private String assurer;
    private String auditStatus;
    private String caseNum;
    private String cityId;
    private String companyId;
    private String createdby;
    /**
     * This timestamp and publishTime, submitTime and lastupdated are long, while deleteTime and
     * downTime are String. The two groups therefore accept different JSON value types, and the
     * class never converts between them.
     */
    private long createddate;
    private String creditorInfo;
    private String deleteTime;
    private String detail;
    private String downTime;
    /**
     * A missing key leaves id at 0, which cannot be told apart from a real id of 0.
     */
    private int id;
    private String lastupdatedby;
    private String name;
    /**
     * Kept as text although it reads like a count, so callers must parse it before doing
     * arithmetic.
     */
    private String onLookerCount;
    private String pawnType;
    /**
     * A single String here, whereas AssetsFgBean declares pic as a List of String. The same key
     * must therefore be a scalar for this class and an array for that one, and Gson fails on the
     * other shape.
     */
    private String pic;
    private String principalAndInterest;
    /**
     * provinceId is int while cityId just above is String. A non-numeric province value breaks
     * parsing, but any city value is accepted.
     */
    private int provinceId;
    private long publishTime;
    private String reason;
    private String remark;
    private int source;
    private String standardType;
    private String status;
    private long submitTime;
    private String telephone;
    private String title;
    private long lastupdated;
    /**
     * These three lists are null, not empty, when their key is absent, so iterating them needs a
     * null check first.
     */
    private List<InvestPictureListBean> investPictureList;
    private List<InvestPawnListBean> investPawnList;
    /**
     * A list of FlexBean objects here, whereas AssetsFgBean holds flex as one String. A JSON array
     * under this key suits only this class.
     */
    private List<FlexBean> flex;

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

    public int getAssetPublishCount() {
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

    public long getCreateddate() {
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

    public int getId() {
        return id;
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

    public String getPic() {
        return pic;
    }

    public String getPrincipalAndInterest() {
        return principalAndInterest;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public int getSource() {
        return source;
    }

    public String getStandardType() {
        return standardType;
    }

    public String getStatus() {
        return status;
    }

    public long getSubmitTime() {
        return submitTime;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTitle() {
        return title;
    }

    public long getLastupdated() {
        return lastupdated;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes entries
     * changes this bean.
     */
    public List<InvestPictureListBean> getInvestPictureList() {
        return investPictureList;
    }

    public List<FlexBean> getFlex() {
        return flex;
    }

    public List<InvestPawnListBean> getInvestPawnList() {
        return investPawnList;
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

    public void setAssetPublishCount(int assetPublishCount) {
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

    public void setCreateddate(long createddate) {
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

    public void setId(int id) {
        this.id = id;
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

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPrincipalAndInterest(String principalAndInterest) {
        this.principalAndInterest = principalAndInterest;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubmitTime(long submitTime) {
        this.submitTime = submitTime;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLastupdated(long lastupdated) {
        this.lastupdated = lastupdated;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show through
     * getInvestPictureList.
     */
    public void setInvestPictureList(List<InvestPictureListBean> investPictureList) {

        this.investPictureList = investPictureList;
    }

    public void setFlex(List<FlexBean> flex) {
        this.flex = flex;
    }

    public void setInvestPawnList(List<InvestPawnListBean> investPawnList) {
        this.investPawnList = investPawnList;
    }

    public static class InvestPictureListBean extends IDontObfuscate {

        @SerializedName("createdby")
        private String createdbyX;
        @SerializedName("createddate")
        private long createddateX;
        @SerializedName("id")
        private int idX;
        private int investmentinfoId;
        /**
         * Defaults to false when the key is missing. The JSON key is isPrimary, taken from the
         * field name and not from the accessor names.
         */
        private boolean isPrimary;
        @SerializedName("lastupdated")
        private long lastupdatedX;
        @SerializedName("lastupdatedby")
        private String lastupdatedbyX;
        private String pictureCode;
        private String pictureFormat;
        private String pictureName;
        private String picturePath;
        private String pictureSize;
        private String pictureType;
        private String pictureUnique;

        public String getCreatedbyX() {
            return createdbyX;
        }

        public long getCreateddateX() {
            return createddateX;
        }

        public int getIdX() {
            return idX;
        }

        public int getInvestmentinfoId() {
            return investmentinfoId;
        }

        public long getLastupdatedX() {
            return lastupdatedX;
        }

        public String getLastupdatedbyX() {
            return lastupdatedbyX;
        }

        public String getPictureCode() {
            return pictureCode;
        }

        public String getPictureFormat() {
            return pictureFormat;
        }

        public String getPictureName() {
            return pictureName;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public String getPictureSize() {
            return pictureSize;
        }

        public String getPictureType() {
            return pictureType;
        }

        public String getPictureUnique() {
            return pictureUnique;
        }

        /**
         * The accessor name is the field name with an is prefix added. Gson ignores it, so
         * renaming this method changes nothing about parsing.
         */
        public boolean isIsPrimary() {
            return isPrimary;
        }

        public void setCreatedbyX(String createdbyX) {
            this.createdbyX = createdbyX;
        }

        public void setCreateddateX(long createddateX) {
            this.createddateX = createddateX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        public void setInvestmentinfoId(int investmentinfoId) {
            this.investmentinfoId = investmentinfoId;
        }

        public void setIsPrimary(boolean isPrimary) {
            this.isPrimary = isPrimary;
        }

        public void setLastupdatedX(long lastupdatedX) {
            this.lastupdatedX = lastupdatedX;
        }

        public void setLastupdatedbyX(String lastupdatedbyX) {
            this.lastupdatedbyX = lastupdatedbyX;
        }

        public void setPictureCode(String pictureCode) {
            this.pictureCode = pictureCode;
        }

        public void setPictureFormat(String pictureFormat) {
            this.pictureFormat = pictureFormat;
        }

        public void setPictureName(String pictureName) {
            this.pictureName = pictureName;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public void setPictureSize(String pictureSize) {
            this.pictureSize = pictureSize;
        }

        public void setPictureType(String pictureType) {
            this.pictureType = pictureType;
        }

        public void setPictureUnique(String pictureUnique) {
            this.pictureUnique = pictureUnique;
        }
    }

    public static class FlexBean extends IDontObfuscate {

        private int annexeid_annexe_id;
        private String file_name;
        private String file_path;
        /**
         * Reads the JSON key id, as in InvestPictureListBean.
         */
        @SerializedName("id")
        private int idX;

        public int getAnnexeid_annexe_id() {
            return annexeid_annexe_id;
        }

        public String getFile_name() {
            return file_name;
        }

        public String getFile_path() {
            return file_path;
        }

        public int getIdX() {
            return idX;
        }

        public void setAnnexeid_annexe_id(int annexeid_annexe_id) {
            this.annexeid_annexe_id = annexeid_annexe_id;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }
    }

    public static class InvestPawnListBean extends IDontObfuscate {

        private String address;
        private String buildingArea;
        private String createdby;
        private long createddate;
        /**
         * Spelled all lowercase, unlike deleteTime in the outer class. Gson matches names
         * case-sensitively, so each field binds only its own spelling.
         */
        private String deletetime;
        private int id;
        private String instruction;
        /**
         * Plain int, so a missing key reads as 0.
         */
        private int investmentId;
        private String landArea;
        /**
         * long, like the outer lastupdated, so it needs a numeric JSON value or a quoted number.
         */
        private long lastupdated;
        private String lastupdatedby;
        private String name;
        private String pawnType;

        public String getAddress() {
            return address;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public String getCreatedby() {
            return createdby;
        }

        public long getCreateddate() {
            return createddate;
        }

        public String getDeletetime() {
            return deletetime;
        }

        public int getId() {
            return id;
        }

        public String getInstruction() {
            return instruction;
        }

        public int getInvestmentId() {
            return investmentId;
        }

        public String getLandArea() {
            return landArea;
        }

        public long getLastupdated() {
            return lastupdated;
        }

        public String getLastupdatedby() {
            return lastupdatedby;
        }

        public String getName() {
            return name;
        }

        public String getPawnType() {
            return pawnType;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

        public void setCreatedby(String createdby) {
            this.createdby = createdby;
        }

        public void setCreateddate(long createddate) {
            this.createddate = createddate;
        }

        public void setDeletetime(String deletetime) {
            this.deletetime = deletetime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }

        public void setInvestmentId(int investmentId) {
            this.investmentId = investmentId;
        }

        public void setLandArea(String landArea) {
            this.landArea = landArea;
        }

        public void setLastupdated(long lastupdated) {
            this.lastupdated = lastupdated;
        }

        public void setLastupdatedby(String lastupdatedby) {
            this.lastupdatedby = lastupdatedby;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPawnType(String pawnType) {
            this.pawnType = pawnType;
        }
    }
}
