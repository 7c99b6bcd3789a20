/*
 * Mutable holder for two logo path strings, a name and two int type codes, each behind a plain
 * getter and setter with no checks; unset strings stay null and unset codes stay 0.
 */
package cn.org.np.auction.MotorVehicles.bean;

public class CommonSecondaryBean {

    private String logoPath;
    private String secondaryName;
    /**
     * Int here, but ViechleUnderlyData keeps these codes as String, so matching the two needs a
     * conversion.
     */
    private int secondaryType;
    private int standardType;
    private String sLogoPath;

    public String getLogoPath() {
        return logoPath;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public int getSecondaryType() {
        return secondaryType;
    }

    public int getStandardType() {
        return standardType;
    }

    public String getsLogoPath() {
        return sLogoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public void setSecondaryType(int secondaryType) {
        this.secondaryType = secondaryType;
    }

    public void setStandardType(int standardType) {
        this.standardType = standardType;
    }

    public void setsLogoPath(String sLogoPath) {
        this.sLogoPath = sLogoPath;
    }
}
