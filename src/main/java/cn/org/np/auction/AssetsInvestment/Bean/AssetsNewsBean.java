/*
 * Read-only news entry with an integer id and a title.
 */
package cn.org.np.auction.AssetsInvestment.Bean;

public class AssetsNewsBean {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
