/*
 * Holds four text values as a plain mutable holder: each setter stores its argument unchanged and
 * each getter returns it, with no checks, so every field stays null until its setter runs.
 */
package cn.org.np.auction.Home.Bean;

/**
 * appVersion is kept as a String, so comparing two versions is left to the caller.
 */
public class AppVersionBean {

    private String appVersion;
    private String content;
    private String downloadPath;
    private String tip;

    public String getAppVersion() {
        return appVersion;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public String getTip() {
        return tip;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
