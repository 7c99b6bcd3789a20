package cn.org.np.auction.Judicial.Bean;

public class CourtProvinceBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
