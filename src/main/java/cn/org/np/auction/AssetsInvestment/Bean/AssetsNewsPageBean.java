package cn.org.np.auction.AssetsInvestment.Bean;

public class AssetsNewsPageBean {
    private String ID;

    public String getID() {
        return ID;
    }
}
