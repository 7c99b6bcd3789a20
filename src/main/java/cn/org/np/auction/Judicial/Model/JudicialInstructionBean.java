/*
 * Read-only holder for a guidance text and a hot tip; no code in this class assigns either field.
 */
package cn.org.np.auction.Judicial.Model;

public class JudicialInstructionBean {
    private String guidance;
    private String hotTip;

    public String getGuidance() {
        return guidance;
    }

    public String getHotTip() {
        return hotTip;
    }
}
