package cn.org.np.auction.My.Bean;

public class IndivcertinfoBean {
    private String auditFailReason;
    private String auditState;
    private String bussinessNum;
    private String corpIdNum;
    private String corpIdType;
    private String corpName;
    private String frIdNum;
    private String frIdType;
    private String frName;
    private String idNum;
    private String idType;
    private String isAuthExpire;
    private String mail;
    private String mobile;
    private String name;
    private String profilePhoto;
    private String type;
    private String username;

    public String getAuditFailReason() {
        return auditFailReason;
    }

    public String getAuditState() {
        return auditState;
    }

    public String getBussinessNum() {
        return bussinessNum;
    }

    public String getCorpIdNum() {
        return corpIdNum;
    }

    public String getCorpIdType() {
        return corpIdType;
    }

    public String getCorpName() {
        return corpName;
    }

    public String getFrIdNum() {
        return frIdNum;
    }

    public String getFrIdType() {
        return frIdType;
    }

    public String getFrName() {
        return frName;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getIdType() {
        return idType;
    }

    public String getIsAuthExpire() {
        return isAuthExpire;
    }

    public String getMail() {
        return mail;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }
}
