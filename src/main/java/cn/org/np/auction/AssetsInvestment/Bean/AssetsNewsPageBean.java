package cn.org.np.auction.AssetsInvestment.Bean;

/**
 * An article of the asset news list.
 */
public class AssetsNewsPageBean {
    private int ID;
    private String title;

    public int getID() {
        return ID;
    }

    public String getTitle() {
        return title;
    }
}
