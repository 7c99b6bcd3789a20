package cn.org.np.auction.Judicial.Bean;

public class CourtCitiesBean {
    private String id;

    public String getId() {
        return id;
    }
}
