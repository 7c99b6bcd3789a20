package cn.org.np.auction.AuctinoAuxilliary.Bean;

public class CaseFileBean {
    private String name;
    private String url;

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
