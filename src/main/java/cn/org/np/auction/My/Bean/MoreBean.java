package cn.org.np.auction.My.Bean;

/**
 * A label and value row of the lot details.
 */
public class MoreBean {
    private String name;
    private String content;

    public MoreBean(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
