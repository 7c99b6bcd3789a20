/*
 * Holds one application order: the applicant's details, meeting and lot identifiers, deposit
 * settings, and three lists of nested records for lots, insurance accounts and attachment files.
 * The top-level class and its two nested static classes, ApplyLotsBean and BidderInsuranceBean,
 * are plain holders. Their setters store what they are given and their getters hand it back, with
 * no validation and no derived values. Lists are kept by reference, so a caller that changes a
 * list after setting it, or changes one returned by a getter, changes the list this object holds.
 */
package cn.org.np.auction.Home.Bean;

import cn.org.np.auction.My.Bean.FeedBackFileBean;
import cn.org.np.auction.Utils.IDontObfuscate;

import java.util.List;

/**
 * Reference-type fields start as null and are filled only through setters; the two booleans start
 * false, so a reader cannot tell an unset flag from an explicit false.
 */
public class ApplyOrderInfoBean extends IDontObfuscate {

    private String meetId;
    private String bidderName;
    private String idType;
    private String idNum;
    private String mobile;
    private String meetName;
    private String paymentLimit;
    private String applyType;
    private String additionalAttachmentName;
    /**
     * isAudit and isCorp are Strings rather than booleans, so any yes/no reading of them is a text
     * comparison done by callers, and null is possible when they were never set.
     */
    private String isAudit;
    /**
     * This lotId is independent of the lotId inside each ApplyLotsBean entry; nothing in this
     * class keeps them in step or checks that the chosen lot appears in applyLots.
     */
    private String lotId;
    private String isCorp;
    private String noticeTitle;
    /**
     * The explicit false initialisers match Java's default for boolean, so removing them changes
     * nothing; isFullAuc and isRequireAdditionalAttachment return false until their setters run.
     */
    private boolean fullAuc = false;
    private boolean requireAdditionalAttachment = false;
    /**
     * fullAucDeposit is stored as text and is not tied to fullAuc: it can be set while fullAuc is
     * false, and nothing here derives one from the other.
     */
    private String fullAucDeposit;
    /**
     * The four list fields are null until set, not empty, so code that iterates getApplyWay,
     * getApplyLots, getBidderInsuranceAccount or getAdditionalAttachmentList must handle null.
     */
    private List<String> applyWay;
    private List<ApplyLotsBean> applyLots;
    private List<BidderInsuranceBean> bidderInsuranceAccount;
    /**
     * Attachment entries reuse FeedBackFileBean from the My.Bean package, so changing that class's
     * fields also changes what this list carries.
     */
    private List<FeedBackFileBean> additionalAttachmentList;


    public List<FeedBackFileBean> getAdditionalAttachmentList() {
        return additionalAttachmentList;
    }

    public String getAdditionalAttachmentName() {
        return additionalAttachmentName;
    }

    public List<ApplyLotsBean> getApplyLots() {
        return applyLots;
    }

    public String getApplyType() {
        return applyType;
    }

    public List<String> getApplyWay() {
        return applyWay;
    }

    public List<BidderInsuranceBean> getBidderInsuranceAccount() {
        return bidderInsuranceAccount;
    }

    public String getBidderName() {
        return bidderName;
    }

    public String getFullAucDeposit() {
        return fullAucDeposit;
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

    public String getMeetId() {
        return meetId;
    }

    public String getMeetName() {
        return meetName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getPaymentLimit() {
        return paymentLimit;
    }

    public boolean isFullAuc() {
        return fullAuc;
    }

    public boolean isRequireAdditionalAttachment() {
        return requireAdditionalAttachment;
    }

    public void setAdditionalAttachmentList(List<FeedBackFileBean> additionalAttachmentList) {
        this.additionalAttachmentList = additionalAttachmentList;
    }

    public void setAdditionalAttachmentName(String additionalAttachmentName) {
        this.additionalAttachmentName = additionalAttachmentName;
    }

    public void setApplyLots(List<ApplyLotsBean> applyLots) {
        this.applyLots = applyLots;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setApplyWay(List<String> applyWay) {
        this.applyWay = applyWay;
    }

    public void setBidderInsuranceAccount(List<BidderInsuranceBean> bidderInsuranceAccount) {
        this.bidderInsuranceAccount = bidderInsuranceAccount;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    public void setFullAuc(boolean fullAuc) {
        this.fullAuc = fullAuc;
    }

    public void setFullAucDeposit(String fullAucDeposit) {
        this.fullAucDeposit = fullAucDeposit;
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

    public void setMeetId(String meetId) {
        this.meetId = meetId;
    }

    public void setMeetName(String meetName) {
        this.meetName = meetName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setPaymentLimit(String paymentLimit) {
        this.paymentLimit = paymentLimit;
    }

    public void setRequireAdditionalAttachment(boolean requireAdditionalAttachment) {
        this.requireAdditionalAttachment = requireAdditionalAttachment;
    }

    /**
     * One row of applyLots; as a static nested class it holds no link to the enclosing order, so
     * the same instance could sit in several orders' lists.
     */
    public static class ApplyLotsBean extends IDontObfuscate {
        private String applicantsTypeMatch;
        private String applyStatus;
        /**
         * deposit is text, so a total across lots needs parsing by the caller; for example,
         * joining "100" and "50" as Strings gives "10050", not 150.
         */
        private String deposit;
        private String insuranceSupport;
        private String lotId;
        private String lotName;
        private String lotStatus;
        /**
         * rowOrder is a String, so sorting rows by it compares text: "10" sorts before "9" unless
         * the caller parses it to a number first.
         */
        private String rowOrder;

        public String getApplicantsTypeMatch() {
            return applicantsTypeMatch;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getInsuranceSupport() {
            return insuranceSupport;
        }

        public String getLotId() {
            return lotId;
        }

        public String getLotName() {
            return lotName;
        }

        public String getLotStatus() {
            return lotStatus;
        }

        public String getRowOrder() {
            return rowOrder;
        }

        public void setApplicantsTypeMatch(String applicantsTypeMatch) {
            this.applicantsTypeMatch = applicantsTypeMatch;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public void setInsuranceSupport(String insuranceSupport) {
            this.insuranceSupport = insuranceSupport;
        }

        public void setLotId(String lotId) {
            this.lotId = lotId;
        }

        public void setLotName(String lotName) {
            this.lotName = lotName;
        }

        public void setLotStatus(String lotStatus) {
            this.lotStatus = lotStatus;
        }

        public void setRowOrder(String rowOrder) {
            this.rowOrder = rowOrder;
        }
    }


    /**
     * One entry of bidderInsuranceAccount; like ApplyLotsBean it is static and holds no reference
     * back to the order.
     */
    public static class BidderInsuranceBean extends IDontObfuscate {
        private String bidderInsuranceAccountId;
        private String bzj;
        private String insuranceMechanismName;
        /**
         * remainAmount, totalAmount and verQuotaRate are separate Strings; nothing here checks
         * that remainAmount stays within totalAmount or computes one value from another.
         */
        private String remainAmount;
        private String totalAmount;
        private String verQuotaRate;

        public String getBidderInsuranceAccountId() {
            return bidderInsuranceAccountId;
        }

        public String getBzj() {
            return bzj;
        }

        public String getInsuranceMechanismName() {
            return insuranceMechanismName;
        }

        public String getRemainAmount() {
            return remainAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getVerQuotaRate() {
            return verQuotaRate;
        }

        public void setBidderInsuranceAccountId(String bidderInsuranceAccountId) {
            this.bidderInsuranceAccountId = bidderInsuranceAccountId;
        }

        public void setBzj(String bzj) {
            this.bzj = bzj;
        }

        public void setInsuranceMechanismName(String insuranceMechanismName) {
            this.insuranceMechanismName = insuranceMechanismName;
        }

        public void setRemainAmount(String remainAmount) {
            this.remainAmount = remainAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setVerQuotaRate(String verQuotaRate) {
            this.verQuotaRate = verQuotaRate;
        }
    }
}
