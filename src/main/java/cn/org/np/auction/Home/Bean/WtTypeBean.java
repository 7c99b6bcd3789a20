/*
 * Describes one lot type for the type lists: its standard number, name, logo path, and whether it
 * is selected.
 */
package cn.org.np.auction.Home.Bean;

/**
 * A lot type of the type lists.
 */
public class WtTypeBean {
    private String standardNum;
    private String standardName;
    private String logoPath;
    /**
     * This is the only field with a setter, so selection can be toggled while the other fields
     * stay as read. It is false by default.
     */
    private boolean hasSelect;

    public String getStandardNum() {
        return standardNum;
    }

    public String getStandardName() {
        return standardName;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public boolean isHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }
}
