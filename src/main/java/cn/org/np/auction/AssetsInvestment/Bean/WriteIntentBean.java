/*
 * Read-only pair of strings, capText and capTextImage, exposed through getters only.
 */
package cn.org.np.auction.AssetsInvestment.Bean;

public class WriteIntentBean {
    private String capText;
    private String capTextImage;

    public String getCapText() {
        return capText;
    }

    public String getCapTextImage() {
        return capTextImage;
    }
}
