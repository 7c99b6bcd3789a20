/*
 * Carries fifteen descriptive and count fields for one company and inherits from the imported base
 * type. Its getters and setters copy values in and out with no checks, so any field can be set or
 * read at any time, and unset fields read as null, 0 or 0L.
 */
package cn.org.np.auction.Home.Bean;

import cn.org.np.auction.Utils.IDontObfuscate;

public class CompanyInfoBean extends IDontObfuscate {

    /**
     * addDate is a long, wide enough for values past the int range, and reads 0L until it is set.
     */
    private	long addDate;
    private	int allLotCount	;
    private	int allMeetCount;
    /**
     * allPfLotCount is a String while the other counts are ints, so it may be null or non-numeric,
     * and a caller adding it to allLotCount must parse it first.
     */
    private	String allPfLotCount;
    private	String cityName	;
    /**
     * doneLotCount and allLotCount are independent ints; nothing here keeps doneLotCount at or
     * below allLotCount.
     */
    private	int doneLotCount;
    private	int id;
    private	String introduce;
    /**
     * isPfCompany is a String, not a boolean, so any yes-or-no test must compare its text and
     * allow for null.
     */
    private	String isPfCompany;
    /**
     * logoPath is stored exactly as given; no path or format check happens here.
     */
    private	String logoPath	;
    private	int meetCount;
    private	String name;
    private	int noticeCount	;
    private	String provinceName	;
    private	String tel	;

    public long getAddDate() {
        return addDate;
    }
    public int getAllLotCount() {
        return allLotCount;
    }
    public int getAllMeetCount() {
        return allMeetCount;
    }
    public String getAllPfLotCount() {
        return allPfLotCount;
    }
    public String getCityName() {
        return cityName;
    }
    public int getDoneLotCount() {
        return doneLotCount;
    }
    public int getId() {
        return id;
    }
    public String getIntroduce() {
        return introduce;
    }
    public String getIsPfCompany() {
        return isPfCompany;
    }
    public String getLogoPath() {
        return logoPath;
    }
    public int getMeetCount() {
        return meetCount;
    }
    public String getName() {
        return name;
    }
    public int getNoticeCount() {
        return noticeCount;
    }
    public String getProvinceName() {
        return provinceName;
    }
    public String getTel() {
        return tel;
    }
    /**
     * Every setter assigns its field directly, so setting a field twice keeps only the last value
     * and null is accepted for each String field.
     */
    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }
    public void setAllLotCount(int allLotCount) {
        this.allLotCount = allLotCount;
    }
    public void setAllMeetCount(int allMeetCount) {
        this.allMeetCount = allMeetCount;
    }
    public void setAllPfLotCount(String allPfLotCount) {
        this.allPfLotCount = allPfLotCount;
    }
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
    public void setDoneLotCount(int doneLotCount) {
        this.doneLotCount = doneLotCount;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
    public void setIsPfCompany(String isPfCompany) {
        this.isPfCompany = isPfCompany;
    }
    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }
    public void setMeetCount(int meetCount) {
        this.meetCount = meetCount;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }
    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
    public void setTel(String tel) {
        this.tel = tel;
    }
}
