package cn.org.np.auction.My.Bean;

/**
 * A row of the invoice detail: label and value.
 */
public class InvoiceBaseBean {
    private String name;
    private String content;

    public InvoiceBaseBean(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
