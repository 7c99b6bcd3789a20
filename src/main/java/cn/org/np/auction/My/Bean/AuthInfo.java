/*
 * Holds identity and licence fields as Strings: two photos, business number and permit, corporate
 * name, an expiry time, the fr* name, id number and id type, and a separate id type and name.
 * Every field has a getter and no setter, so code here cannot change them, and an absent value
 * reads as null. expireBusinessTime stays raw text and has to be parsed before it is compared with
 * another time.
 */
package cn.org.np.auction.My.Bean;

public class AuthInfo {
    private String backPhoto;
    private String businessNumber;
    private String businessPermit;
    private String corpNam;
    private String expireBusinessTime;
    private String frIdNum;
    private String frIdType;
    private String frName;
    private String idPhoto;
    private String idType;
    private String name;

    public String getBackPhoto() {
        return backPhoto;
    }

    public String getBusinessNumber() {
        return businessNumber;
    }

    public String getBusinessPermit() {
        return businessPermit;
    }

    public String getCorpNam() {
        return corpNam;
    }

    public String getExpireBusinessTime() {
        return expireBusinessTime;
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

    public String getIdPhoto() {
        return idPhoto;
    }

    public String getIdType() {
        return idType;
    }

    public String getName() {
        return name;
    }
}
