package cn.org.np.auction.AssetsInvestment.Bean;

public class AssetsNewsBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
