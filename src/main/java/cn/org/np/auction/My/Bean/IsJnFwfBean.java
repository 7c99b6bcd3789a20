package cn.org.np.auction.My.Bean;

public class IsJnFwfBean {
    private String data;

    public String getData() {
        return data;
    }
}
