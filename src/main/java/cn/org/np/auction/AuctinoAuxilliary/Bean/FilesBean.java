package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * A file row of the work record form: name, local path and uploaded url.
 */
public class FilesBean {
    private String name;
    private String path;
    private String urlpath;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrlpath() {
        return urlpath;
    }

    public void setUrlpath(String urlpath) {
        this.urlpath = urlpath;
    }
}
