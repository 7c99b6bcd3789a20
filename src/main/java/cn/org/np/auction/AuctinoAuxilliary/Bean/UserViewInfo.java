package cn.org.np.auction.AuctinoAuxilliary.Bean;

public class UserViewInfo {
    private String url;
    private String videoUrl;

    public UserViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
