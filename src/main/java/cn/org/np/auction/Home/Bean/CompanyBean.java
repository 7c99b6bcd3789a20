/*
 * Plain holder of seven company fields with a getter and setter each; values pass in and out
 * unchanged, and fields never set stay null for strings and 0 for ints.
 */
package cn.org.np.auction.Home.Bean;

/**
 * Getters come before setters here, but call order does not matter, since no method touches any
 * field other than its own.
 */
public class CompanyBean {
    
    private String companyLogo;
    private String companyName;
    /**
     * id, meetCount and provinceId are ints, so an unset value reads 0 and cannot be told apart
     * from a real 0.
     */
    private int id;
    private int meetCount;
    private int provinceId;
    private String provinceIni;
    private String provinceName;
    
    public String getCompanyLogo() {
        return companyLogo;
    }
    
    public String getCompanyName() {
        return companyName;
    }
    
    public int getId() {
        return id;
    }
    
    public int getMeetCount() {
        return meetCount;
    }
    
    public int getProvinceId() {
        return provinceId;
    }
    
    public String getProvinceIni() {
        return provinceIni;
    }
    
    public String getProvinceName() {
        return provinceName;
    }
    
    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }
    
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void setMeetCount(int meetCount) {
        this.meetCount = meetCount;
    }
    
    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }
    
    public void setProvinceIni(String provinceIni) {
        this.provinceIni = provinceIni;
    }
    
    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
    
}
