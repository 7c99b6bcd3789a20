/*
 * Read-only name and url pair, null when not set.
 */
package cn.org.np.auction.My.Bean;

public class ImageFileBean {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
