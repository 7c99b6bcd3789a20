/*
 * Read-only url and name pair, each null when never set.
 */
package cn.org.np.auction.My.Bean;

/**
 * 上传的投保附件：文件地址和文件名
 */
public class FjBean {
    private String url;
    private String name;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
