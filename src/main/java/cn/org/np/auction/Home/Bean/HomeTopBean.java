package cn.org.np.auction.Home.Bean;

/**
 * An entry of the type grids: a drawable or an image url, a title and its type code in num.
 */
public class HomeTopBean {
    private int img;
    private String url;
    private String title;
    private String num;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
