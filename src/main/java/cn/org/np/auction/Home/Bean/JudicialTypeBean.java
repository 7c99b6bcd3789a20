/*
 * Holds one top-level category with its name, number, logo path and a list of secondary
 * categories, each a name plus an int type. All members are independent fields with getter and
 * setter pairs, so no call order matters.
 */
package cn.org.np.auction.Home.Bean;

import java.util.List;

public class JudicialTypeBean {

    /**
     * Typed Object, so the caller must check what kind of value it holds before using it as a
     * path.
     */
    private Object logoPath;
    private String standardName;
    private int standardNum;
    /**
     * Null, not empty, until set; the getter returns this list itself.
     */
    private List<SecondaryBean> secondary;

    public Object getLogoPath() {
        return logoPath;
    }

    public String getStandardName() {
        return standardName;
    }

    public int getStandardNum() {
        return standardNum;
    }

    public List<SecondaryBean> getSecondary() {
        return secondary;
    }

    public void setLogoPath(Object logoPath) {
        this.logoPath = logoPath;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public void setStandardNum(int standardNum) {
        this.standardNum = standardNum;
    }

    public void setSecondary(List<SecondaryBean> secondary) {
        this.secondary = secondary;
    }

    public static class SecondaryBean {

        private String secondaryName;
        /**
         * An int, so an unset type reads as 0.
         */
        private int secondaryType;

        public String getSecondaryName() {
            return secondaryName;
        }

        public int getSecondaryType() {
            return secondaryType;
        }

        public void setSecondaryName(String secondaryName) {
            this.secondaryName = secondaryName;
        }

        public void setSecondaryType(int secondaryType) {
            this.secondaryType = secondaryType;
        }
    }
}
