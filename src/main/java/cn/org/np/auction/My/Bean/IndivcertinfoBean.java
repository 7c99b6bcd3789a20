/*
 * Read-only profile record: account fields, an audit state and failure reason, an auth-expiry
 * value, a personal id type and number, corporate ids, and the fr* name and id. idType is the only
 * int, so it reads 0 when absent, a value outside the 1 to 11 codes; every other field is a String
 * that reads null.
 */
package cn.org.np.auction.My.Bean;

/**
 * User and certification info. idType is the id-card type code (1 to 11).
 */
public class IndivcertinfoBean {
    private String username;
    private String name;
    private String mobile;
    private String mail;
    private String type;
    private String profilePhoto;
    private String auditState;
    private String auditFailReason;
    /**
     * isAuthExpire is a String, not a boolean, so test it with equals rather than using it as a
     * flag.
     */
    private String isAuthExpire;
    private int idType;
    private String idNum;
    private String corpName;
    /**
     * corpIdType is text, while the personal idType is an int, so the two cannot be compared
     * directly.
     */
    private String corpIdType;
    private String corpIdNum;
    private String bussinessNum;
    private String frName;
    private String frIdType;
    private String frIdNum;

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMail() {
        return mail;
    }

    public String getType() {
        return type;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getAuditState() {
        return auditState;
    }

    public String getAuditFailReason() {
        return auditFailReason;
    }

    public String getIsAuthExpire() {
        return isAuthExpire;
    }

    public int getIdType() {
        return idType;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getCorpName() {
        return corpName;
    }

    public String getCorpIdType() {
        return corpIdType;
    }

    public String getCorpIdNum() {
        return corpIdNum;
    }

    public String getBussinessNum() {
        return bussinessNum;
    }

    public String getFrName() {
        return frName;
    }

    public String getFrIdType() {
        return frIdType;
    }

    public String getFrIdNum() {
        return frIdNum;
    }
}
