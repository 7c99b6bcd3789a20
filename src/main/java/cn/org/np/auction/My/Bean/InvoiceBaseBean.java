package cn.org.np.auction.My.Bean;

public class InvoiceBaseBean {
    private String content;
    private String name;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }
}
