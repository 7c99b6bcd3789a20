/*
 * Read-only comName and taxNo pair, each null when never set.
 */
package cn.org.np.auction.My.Bean;

public class InvoiceTitle {
    private String comName;
    private String taxNo;

    public String getComName() {
        return comName;
    }

    public String getTaxNo() {
        return taxNo;
    }
}
