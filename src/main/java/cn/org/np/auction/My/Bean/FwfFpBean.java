/*
 * Mutable form of fourteen String fields, each with a plain getter and setter that store and
 * return the value unchanged, so a screen can fill it piece by piece and read it back. Nothing
 * checks or links the fields: a setter accepts null or empty text, and setting one field never
 * clears another, so an earlier value stays until it is overwritten.
 */
package cn.org.np.auction.My.Bean;

public class FwfFpBean {
    private String emil;
    private String fptt;
    /**
     * imgname and url have separate setters, so setting one leaves the other as it was.
     */
    private String imgname;
    private String iphone;
    /**
     * istype is a String, so tests on it need equals; written as "x".equals(istype), a missing
     * value reads as null and matches no literal.
     */
    private String istype;
    private String khh;
    private String sbh;
    private String sjaddress;
    private String sjname;
    private String url;
    private String yb;
    private String yhnum;
    private String zcaddress;
    private String zccall;

    public String getEmil() {
        return emil;
    }

    public void setEmil(String emil) {
        this.emil = emil;
    }

    public String getFptt() {
        return fptt;
    }

    public void setFptt(String fptt) {
        this.fptt = fptt;
    }

    public String getImgname() {
        return imgname;
    }

    public void setImgname(String imgname) {
        this.imgname = imgname;
    }

    public String getIphone() {
        return iphone;
    }

    public void setIphone(String iphone) {
        this.iphone = iphone;
    }

    public String getIstype() {
        return istype;
    }

    public void setIstype(String istype) {
        this.istype = istype;
    }

    public String getKhh() {
        return khh;
    }

    public void setKhh(String khh) {
        this.khh = khh;
    }

    public String getSbh() {
        return sbh;
    }

    public void setSbh(String sbh) {
        this.sbh = sbh;
    }

    public String getSjaddress() {
        return sjaddress;
    }

    public void setSjaddress(String sjaddress) {
        this.sjaddress = sjaddress;
    }

    public String getSjname() {
        return sjname;
    }

    public void setSjname(String sjname) {
        this.sjname = sjname;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getYb() {
        return yb;
    }

    public void setYb(String yb) {
        this.yb = yb;
    }

    public String getYhnum() {
        return yhnum;
    }

    public void setYhnum(String yhnum) {
        this.yhnum = yhnum;
    }

    public String getZcaddress() {
        return zcaddress;
    }

    public void setZcaddress(String zcaddress) {
        this.zcaddress = zcaddress;
    }

    public String getZccall() {
        return zccall;
    }

    public void setZccall(String zccall) {
        this.zccall = zccall;
    }
}
