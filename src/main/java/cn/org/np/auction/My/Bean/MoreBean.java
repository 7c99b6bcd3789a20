package cn.org.np.auction.My.Bean;

public class MoreBean {
    private String content;
    private String name;

    public MoreBean(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }
}
