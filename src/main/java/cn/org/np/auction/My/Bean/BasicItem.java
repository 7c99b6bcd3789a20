/*
 * Mutable record of four strings: collect, purpose, scene and title. Each has a getter and a
 * setter that store and return the value unchanged, so it can be filled in code as well as read.
 */
package cn.org.np.auction.My.Bean;

public class BasicItem {
    private String collect;
    private String purpose;
    private String scene;
    private String title;

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
