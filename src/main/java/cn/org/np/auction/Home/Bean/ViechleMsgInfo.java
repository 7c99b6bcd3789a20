/*
 * Pairs a title with content text and a boolean flag, all set through its single constructor and
 * changeable afterwards through setters.
 */
package cn.org.np.auction.Home.Bean;

public class ViechleMsgInfo {
    private String content;
    private boolean isRedValue = true;
    private String title;

    public ViechleMsgInfo(String title, String content, boolean isRedValue) {
        this.title = title;
        this.content = content;
        this.isRedValue = isRedValue;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Accessor names follow the JavaBeans boolean form, so the property is redValue, with
     * setRedValue as its setter.
     */
    public boolean isRedValue() {
        return isRedValue;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRedValue(boolean redValue) {
        isRedValue = redValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
