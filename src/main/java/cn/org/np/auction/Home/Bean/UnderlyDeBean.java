package cn.org.np.auction.Home.Bean;

import cn.org.np.auction.Utils.IDontObfuscate;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists. A new instance starts
 * with every String, object and list field null and every boolean false.
 */
public class UnderlyDeBean extends IDontObfuscate {

    private String lotId;
    private String lotName;
    private String lotStatus;
    /**
     * Prices such as startPrice, assessPrice, bargainPrice and nowPrice are text, as are counts
     * such as bidCount. Nothing in the class parses them, so a caller that compares or adds them
     * must convert first and handle null or non-numeric strings.
     */
    private String startPrice;
    private String softwareChargeId;
    private String endTime;
    /**
     * endTime and nowTime are two independent strings, and the class computes nothing from the
     * pair. Any difference between them has to be worked out by the caller after parsing both.
     */
    private String nowTime;
    private String delayTimes;
    private String reduceTime;
    private String limitTime;
    /**
     * priorWeight and currBidPriorWeight are both text and are never compared or linked here;
     * setting one leaves the other untouched.
     */
    private String priorWeight;
    private String currBidPriorWeight;
    private String companyId;
    private String companyName;
    private String amount;
    private String companyLogo;
    private String linkMan;
    private String linkTel;
    private String remark;
    private String meetStartTime;
    private String meetId;
    private String meetStatus;
    private String signEndTime;
    private String province;
    private String city;
    private String lotMode;
    /**
     * isEstimate, isRestricted, isAudit, isLogin, isAgent and the other is- or has-named String
     * fields are text, not booleans. The class applies no mapping from strings to true or false,
     * so every caller must test against the same literal values.
     */
    private String isEstimate;
    private String isRestricted;
    private String assessPrice;
    private String startTime;
    private String suspendTime;
    private String bidCount;
    private String isAudit;
    private String unit;
    private String subStatus;
    private String bidMode;
    private String bargainPrice;
    private String reduceLadder;
    private String chargeRateLadder;
    private String bidNum;
    private String nowPrice;
    private String nowPriceUser;
    /**
     * nowPrice, nowPriceUser and nowBidNum have no link to priceRecordPage.items. The class never
     * refreshes them from the latest record, so the two can disagree if only one side is set.
     */
    private String nowBidNum;
    private String describe;
    private String content;
    private String standardType;
    /**
     * charge and hasCharge, like commissionRate and hasCommission, are separate strings. Setting a
     * value does not change its has- field, and the reverse is also true.
     */
    private String charge;
    private String hasCharge;
    private String topCommission;
    private String rateLadder;
    private String commissionRate;
    private String hasCommission;
    private String secondaryType;
    private String onLooker;
    private String isLogin;
    private String isAgent;
    /**
     * hasAttention, hasMinPrice, hasProv and isPrior are the only primitive booleans in the outer
     * class. Each defaults to false when never set, and a caller cannot tell that default apart
     * from an explicit false.
     */
    private boolean hasAttention;
    private boolean hasMinPrice;
    private String videoPath;
    private boolean hasProv;
    /**
     * Holds one page of bid records as a nested object. It is null until set, so callers must
     * check it before reading its items or counts.
     */
    private PriceRecordPage priceRecordPage;
    /**
     * The accessors are isPrior() and setPrior(boolean), so under JavaBean naming the property is
     * prior, not isPrior.
     */
    private boolean isPrior;
    private String applicantsType;
    private String guidance;
    private String applicantsTypeMatch;
    private String applyStatus;
    /**
     * Typed with the lower-case nested class applyInfoBean and kept by reference like the other
     * nested objects.
     */
    private applyInfoBean applyInfo;
    private String unnormalTime;
    private String isAuthExpire;
    private String position;
    private String showFinalPayment;
    private String chargeStatus;
    private String insuranceSupport;
    /**
     * rateLadderObj is a structured form kept next to the String fields rateLadder and
     * chargeRateLadder. The class does not keep them in step, so setting one leaves the others as
     * they were.
     */
    private RateLadderObj rateLadderObj;
    private ChargeBasisBean chargeBasis;

    /**
     * The five lists start null, not empty, so callers need a null check. Their getters return the
     * stored reference, so an add or remove on a returned list changes this bean.
     */
    private List<NoticeEnclosure> noticeEnclosure;
    private List<EnclosuresBean> enclosures;
    private List<PicSmallBean> picSmall;
    private List<PicLargeBean> picLarge;
    /**
     * picOriginal reuses PicLargeBean as its element type, so original and large pictures share
     * one shape. PicSmallBean has the same two fields but is a separate type and cannot go into a
     * List<PicLargeBean>.
     */
    private List<PicLargeBean> picOriginal;

    public String getAmount() {
        return amount;
    }

    public String getApplicantsType() {
        return applicantsType;
    }

    public String getApplicantsTypeMatch() {
        return applicantsTypeMatch;
    }

    public applyInfoBean getApplyInfo() {
        return applyInfo;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getAssessPrice() {
        return assessPrice;
    }

    public String getBargainPrice() {
        return bargainPrice;
    }

    public String getBidCount() {
        return bidCount;
    }

    public String getBidMode() {
        return bidMode;
    }

    public String getBidNum() {
        return bidNum;
    }

    /**
     * canLoan, cashDeposit, chargeRate, meetName, freeTime and meetMode are declared at the bottom
     * of the class. Java instance fields are visible to every method regardless of where they are
     * declared.
     */
    public String getCanLoan() {
        return canLoan;
    }

    public String getCashDeposit() {
        return cashDeposit;
    }

    public String getCharge() {
        return charge;
    }

    public ChargeBasisBean getChargeBasis() {
        return chargeBasis;
    }

    public String getChargeRate() {
        return chargeRate;
    }

    public String getChargeRateLadder() {
        return chargeRateLadder;
    }

    public String getChargeStatus() {
        return chargeStatus;
    }

    public String getCity() {
        return city;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public String getCurrBidPriorWeight() {
        return currBidPriorWeight;
    }

    public String getDelayTimes() {
        return delayTimes;
    }

    public String getDescribe() {
        return describe;
    }

    public List<EnclosuresBean> getEnclosures() {
        return enclosures;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFreeTime() {
        return freeTime;
    }

    public String getGuidance() {
        return guidance;
    }

    public String getHasCharge() {
        return hasCharge;
    }

    public String getHasCommission() {
        return hasCommission;
    }

    public String getInsuranceSupport() {
        return insuranceSupport;
    }

    public String getIsAgent() {
        return isAgent;
    }

    public String getIsAudit() {
        return isAudit;
    }

    public String getIsAuthExpire() {
        return isAuthExpire;
    }

    public String getIsEstimate() {
        return isEstimate;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public String getIsRestricted() {
        return isRestricted;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public String getLotId() {
        return lotId;
    }

    public String getLotMode() {
        return lotMode;
    }

    public String getLotName() {
        return lotName;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public String getMeetId() {
        return meetId;
    }

    public String getMeetMode() {
        return meetMode;
    }

    public String getMeetName() {
        return meetName;
    }

    public String getMeetStartTime() {
        return meetStartTime;
    }

    public String getMeetStatus() {
        return meetStatus;
    }

    public List<NoticeEnclosure> getNoticeEnclosure() {
        return noticeEnclosure;
    }

    public String getNowBidNum() {
        return nowBidNum;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getNowPriceUser() {
        return nowPriceUser;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getOnLooker() {
        return onLooker;
    }

    public List<PicLargeBean> getPicLarge() {
        return picLarge;
    }

    public List<PicLargeBean> getPicOriginal() {
        return picOriginal;
    }

    public List<PicSmallBean> getPicSmall() {
        return picSmall;
    }

    public String getPosition() {
        return position;
    }

    public PriceRecordPage getPriceRecordPage() {
        return priceRecordPage;
    }

    public String getPriorWeight() {
        return priorWeight;
    }

    public String getProvince() {
        return province;
    }

    public String getRateLadder() {
        return rateLadder;
    }

    public RateLadderObj getRateLadderObj() {
        return rateLadderObj;
    }

    public String getReduceLadder() {
        return reduceLadder;
    }

    public String getReduceTime() {
        return reduceTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getSecondaryType() {
        return secondaryType;
    }

    public String getShowFinalPayment() {
        return showFinalPayment;
    }

    public String getSignEndTime() {
        return signEndTime;
    }

    public String getSoftwareChargeId() {
        return softwareChargeId;
    }

    public String getStandardType() {
        return standardType;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public String getSuspendTime() {
        return suspendTime;
    }

    public String getTopCommission() {
        return topCommission;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnnormalTime() {
        return unnormalTime;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /**
     * Under the is-prefix getter form, isHasAttention, isHasMinPrice and isHasProv map to the
     * properties hasAttention, hasMinPrice and hasProv.
     */
    public boolean isHasAttention() {
        return hasAttention;
    }

    public boolean isHasMinPrice() {
        return hasMinPrice;
    }

    public boolean isHasProv() {
        return hasProv;
    }

    public boolean isPrior() {
        return isPrior;
    }

    /**
     * This and every other setter in the file overwrite the field with no check. Passing null
     * clears a reference field, and any string, including an empty one, is accepted as is.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApplicantsType(String applicantsType) {
        this.applicantsType = applicantsType;
    }

    public void setApplicantsTypeMatch(String applicantsTypeMatch) {
        this.applicantsTypeMatch = applicantsTypeMatch;
    }

    public void setApplyInfo(applyInfoBean applyInfo) {
        this.applyInfo = applyInfo;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setAssessPrice(String assessPrice) {
        this.assessPrice = assessPrice;
    }

    public void setBargainPrice(String bargainPrice) {
        this.bargainPrice = bargainPrice;
    }

    public void setBidCount(String bidCount) {
        this.bidCount = bidCount;
    }

    public void setBidMode(String bidMode) {
        this.bidMode = bidMode;
    }

    public void setBidNum(String bidNum) {
        this.bidNum = bidNum;
    }

    public void setCanLoan(String canLoan) {
        this.canLoan = canLoan;
    }

    public void setCashDeposit(String cashDeposit) {
        this.cashDeposit = cashDeposit;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public void setChargeBasis(ChargeBasisBean chargeBasis) {
        this.chargeBasis = chargeBasis;
    }

    public void setChargeRate(String chargeRate) {
        this.chargeRate = chargeRate;
    }

    public void setChargeRateLadder(String chargeRateLadder) {
        this.chargeRateLadder = chargeRateLadder;
    }

    public void setChargeStatus(String chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrBidPriorWeight(String currBidPriorWeight) {
        this.currBidPriorWeight = currBidPriorWeight;
    }

    public void setDelayTimes(String delayTimes) {
        this.delayTimes = delayTimes;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Stores the passed list reference itself, so later changes made to that list show through
     * getEnclosures.
     */
    public void setEnclosures(List<EnclosuresBean> enclosures) {
        this.enclosures = enclosures;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
    }

    public void setGuidance(String guidance) {
        this.guidance = guidance;
    }

    public void setHasAttention(boolean hasAttention) {
        this.hasAttention = hasAttention;
    }

    public void setHasCharge(String hasCharge) {
        this.hasCharge = hasCharge;
    }

    public void setHasCommission(String hasCommission) {
        this.hasCommission = hasCommission;
    }

    public void setHasMinPrice(boolean hasMinPrice) {
        this.hasMinPrice = hasMinPrice;
    }

    public void setHasProv(boolean hasProv) {
        this.hasProv = hasProv;
    }

    public void setInsuranceSupport(String insuranceSupport) {
        this.insuranceSupport = insuranceSupport;
    }

    public void setIsAgent(String isAgent) {
        this.isAgent = isAgent;
    }

    public void setIsAudit(String isAudit) {
        this.isAudit = isAudit;
    }

    public void setIsAuthExpire(String isAuthExpire) {
        this.isAuthExpire = isAuthExpire;
    }

    public void setIsEstimate(String isEstimate) {
        this.isEstimate = isEstimate;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public void setIsRestricted(String isRestricted) {
        this.isRestricted = isRestricted;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public void setLotMode(String lotMode) {
        this.lotMode = lotMode;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public void setLotStatus(String lotStatus) {
        this.lotStatus = lotStatus;
    }

    public void setMeetId(String meetId) {
        this.meetId = meetId;
    }

    public void setMeetMode(String meetMode) {
        this.meetMode = meetMode;
    }

    public void setMeetName(String meetName) {
        this.meetName = meetName;
    }

    public void setMeetStartTime(String meetStartTime) {
        this.meetStartTime = meetStartTime;
    }

    public void setMeetStatus(String meetStatus) {
        this.meetStatus = meetStatus;
    }

    public void setNoticeEnclosure(List<NoticeEnclosure> noticeEnclosure) {
        this.noticeEnclosure = noticeEnclosure;
    }

    public void setNowBidNum(String nowBidNum) {
        this.nowBidNum = nowBidNum;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setNowPriceUser(String nowPriceUser) {
        this.nowPriceUser = nowPriceUser;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setOnLooker(String onLooker) {
        this.onLooker = onLooker;
    }

    public void setPicLarge(List<PicLargeBean> picLarge) {
        this.picLarge = picLarge;
    }

    public void setPicOriginal(List<PicLargeBean> picOriginal) {
        this.picOriginal = picOriginal;
    }

    public void setPicSmall(List<PicSmallBean> picSmall) {
        this.picSmall = picSmall;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPriceRecordPage(PriceRecordPage priceRecordPage) {
        this.priceRecordPage = priceRecordPage;
    }

    /**
     * The parameter is named prior, so the field can be assigned without this. If the parameter
     * were renamed isPrior, the line would need this.isPrior, or it would assign the parameter to
     * itself and leave the field unchanged.
     */
    public void setPrior(boolean prior) {
        isPrior = prior;
    }

    public void setPriorWeight(String priorWeight) {
        this.priorWeight = priorWeight;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRateLadder(String rateLadder) {
        this.rateLadder = rateLadder;
    }

    public void setRateLadderObj(RateLadderObj rateLadderObj) {
        this.rateLadderObj = rateLadderObj;
    }

    public void setReduceLadder(String reduceLadder) {
        this.reduceLadder = reduceLadder;
    }

    public void setReduceTime(String reduceTime) {
        this.reduceTime = reduceTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSecondaryType(String secondaryType) {
        this.secondaryType = secondaryType;
    }

    public void setShowFinalPayment(String showFinalPayment) {
        this.showFinalPayment = showFinalPayment;
    }

    public void setSignEndTime(String signEndTime) {
        this.signEndTime = signEndTime;
    }

    public void setSoftwareChargeId(String softwareChargeId) {
        this.softwareChargeId = softwareChargeId;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    public void setSuspendTime(String suspendTime) {
        this.suspendTime = suspendTime;
    }

    public void setTopCommission(String topCommission) {
        this.topCommission = topCommission;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnnormalTime(String unnormalTime) {
        this.unnormalTime = unnormalTime;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Describes one attached file by id, type, path and name, all held as text. Compared with
     * EnclosuresBean, its id is a String rather than an int, and its name field is spelled
     * fileName.
     */
    public static class NoticeEnclosure extends IDontObfuscate{

        private String id;
        private String fileType;
        private String filePath;
        private String fileName;

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getFileType() {
            return fileType;
        }

        public String getId() {
            return id;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Wraps a page of bid records, and all four counters are ints that default to 0 while items
     * defaults to null. totalPages is stored as given, not derived from totalCount or count.
     * Nothing checks that page lies within totalPages or that items has count entries.
     */
    public static class PriceRecordPage extends IDontObfuscate{

        private int totalCount;
        private int totalPages;
        private int page;
        private int count;
        private List<ItemsBean> items;

        public int getCount() {
            return count;
        }

        /**
         * Returns the stored list or null. Its size is never checked against count or totalCount.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public int getPage() {
            return page;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * Holds one bid record, with price stored as a double and bidTime as a long rather than as
         * text like the outer class. A double cannot hold every decimal amount exactly; 0.1, for
         * example, has no exact binary form, so sums of prices can pick up small rounding errors.
         * The flags isAgent, isRecord, isProv and isBack stay as text.
         */
        public static class ItemsBean extends IDontObfuscate{

            private double price;
            private String bidNum;
            private String isAgent;
            private String isRecord;
            private long bidTime;
            private String isProv;
            private String isBack;

            public String getBidNum() {
                return bidNum;
            }

            public long getBidTime() {
                return bidTime;
            }

            public String getIsAgent() {
                return isAgent;
            }

            public String getIsBack() {
                return isBack;
            }

            public String getIsProv() {
                return isProv;
            }

            public String getIsRecord() {
                return isRecord;
            }

            public double getPrice() {
                return price;
            }

            public void setBidNum(String bidNum) {
                this.bidNum = bidNum;
            }

            public void setBidTime(long bidTime) {
                this.bidTime = bidTime;
            }

            public void setIsAgent(String isAgent) {
                this.isAgent = isAgent;
            }

            public void setIsBack(String isBack) {
                this.isBack = isBack;
            }

            public void setIsProv(String isProv) {
                this.isProv = isProv;
            }

            public void setIsRecord(String isRecord) {
                this.isRecord = isRecord;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }

    /**
     * Holds one step of the list in RateLadderObj.ladderArray. gte, lt and rate are all text, with
     * no parsing and no check of their values or of the order between steps.
     */
    public static class LadderArrayBean extends IDontObfuscate{

        private String gte;
        private String lt;
        private String rate;

        public String getGte() {
            return gte;
        }

        public String getLt() {
            return lt;
        }

        public String getRate() {
            return rate;
        }

        public void setGte(String gte) {
            this.gte = gte;
        }

        public void setLt(String lt) {
            this.lt = lt;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }

    /**
     * Holds an attachment entry with an int id, which is 0 when unset, and four text fields. Its
     * name field is filename with a lower-case n, so the accessors are getFilename and
     * setFilename, unlike getFileName in NoticeEnclosure.
     */
    public static class EnclosuresBean extends IDontObfuscate{

        private int id;
        private String type;
        private String annename;
        private String filename;
        private String filePath;

        public String getAnnename() {
            return annename;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getFilename() {
            return filename;
        }

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public void setAnnename(String annename) {
            this.annename = annename;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class PicSmallBean extends IDontObfuscate{

        private String name;
        private String filePath;

        public String getFilePath() {
            return filePath;
        }

        public String getName() {
            return name;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Its lower-case name is the type of the outer applyInfo field. All eight of its fields are
     * text and are stored unchecked.
     */
    public static class applyInfoBean extends IDontObfuscate{

        private String isApply;
        private String isOffline;
        private String insuranceStatus;
        private String softwareChargeBusinessOrderNo;
        private String insurancePolicyId;
        private String dptStatus;
        private String insuranceMechanismId;

        public String getDptStatus() {
            return dptStatus;
        }

        public String getInsuranceMechanismId() {
            return insuranceMechanismId;
        }

        public String getInsurancePolicyId() {
            return insurancePolicyId;
        }

        public String getInsuranceStatus() {
            return insuranceStatus;
        }

        public String getIsApply() {
            return isApply;
        }

        public String getIsOffline() {
            return isOffline;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public String getSoftwareChargeBusinessOrderNo() {
            return softwareChargeBusinessOrderNo;
        }

        /**
         * This field is declared among the methods rather than with the other fields, which has no
         * effect on behaviour.
         */
        private String payUrl;

        public void setDptStatus(String dptStatus) {
            this.dptStatus = dptStatus;
        }

        public void setInsuranceMechanismId(String insuranceMechanismId) {
            this.insuranceMechanismId = insuranceMechanismId;
        }

        public void setInsurancePolicyId(String insurancePolicyId) {
            this.insurancePolicyId = insurancePolicyId;
        }

        public void setInsuranceStatus(String insuranceStatus) {
            this.insuranceStatus = insuranceStatus;
        }

        public void setIsApply(String isApply) {
            this.isApply = isApply;
        }

        public void setIsOffline(String isOffline) {
            this.isOffline = isOffline;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }

        public void setSoftwareChargeBusinessOrderNo(String softwareChargeBusinessOrderNo) {
            this.softwareChargeBusinessOrderNo = softwareChargeBusinessOrderNo;
        }
    }

    public static class PicLargeBean extends IDontObfuscate{

        private String name;
        private String filePath;

        public String getFilePath() {
            return filePath;
        }

        public String getName() {
            return name;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Pairs a text topCharge with a list of LadderArrayBean steps. ladderArray starts null, and
     * the class neither sorts the steps nor relates topCharge to them.
     */
    public static class RateLadderObj extends IDontObfuscate{

        private String topCharge;
        private List<LadderArrayBean> ladderArray;

        public List<LadderArrayBean> getLadderArray() {
            return ladderArray;
        }

        public String getTopCharge() {
            return topCharge;
        }

        public void setLadderArray(List<LadderArrayBean> ladderArray) {
            this.ladderArray = ladderArray;
        }

        public void setTopCharge(String topCharge) {
            this.topCharge = topCharge;
        }
    }

    /**
     * Holds four text fields. Its companyId is independent of the outer class's companyId, and
     * nothing here keeps the two equal.
     */
    public static class ChargeBasisBean extends IDontObfuscate{

        private String channelUuid;
        private String companyId;
        private String companyType;
        private String type;

        public String getChannelUuid() {
            return channelUuid;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyType() {
            return companyType;
        }

        public String getType() {
            return type;
        }

        public void setChannelUuid(String channelUuid) {
            this.channelUuid = channelUuid;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * These six fields belong to the outer class even though they are declared after the nested
     * classes. Their getters and setters appear in alphabetical order further up.
     */
    private String canLoan;
    private String cashDeposit;
    private String chargeRate;
    private String meetName;
    private String freeTime;
    private String meetMode;
}
