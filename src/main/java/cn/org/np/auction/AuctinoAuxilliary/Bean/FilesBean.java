package cn.org.np.auction.AuctinoAuxilliary.Bean;

public class FilesBean {
    private String urlpath;
    private String name;
    private String path;

    public String getUrlpath() {
        return urlpath;
    }

    public void setUrlpath(String urlpath) {
        this.urlpath = urlpath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
