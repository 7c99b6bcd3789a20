package cn.org.np.auction.AuctinoAuxilliary.Bean;

import java.io.Serializable;

/**
 * An attachment of a work record: file name and url.
 */
public class CaseFileBean implements Serializable {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
