package cn.org.np.auction.My.Bean;

public class DepositBean {
    private String deposit;
    private String id;
    private String name;
    private String pic;
    private String type;

    public String getDeposit() {
        return deposit;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getType() {
        return type;
    }
}
