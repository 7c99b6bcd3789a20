package cn.org.np.auction.My.Bean;

public class FromToBean {
    private String from;
    private String to;

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
