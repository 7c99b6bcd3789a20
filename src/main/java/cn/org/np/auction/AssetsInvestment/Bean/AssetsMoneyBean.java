/*
 * Holder of a title with pricestart and priceend strings, each with a getter and setter. No
 * parsing or start-before-end check happens here.
 */
package cn.org.np.auction.AssetsInvestment.Bean;

public class AssetsMoneyBean {
    private String priceend;
    private String pricestart;
    private String title;

    public String getPriceend() {
        return priceend;
    }

    public void setPriceend(String priceend) {
        this.priceend = priceend;
    }

    public String getPricestart() {
        return pricestart;
    }

    public void setPricestart(String pricestart) {
        this.pricestart = pricestart;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
