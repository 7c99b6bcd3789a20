/*
 * Bundles a text message and, optionally, a CompanyInfoBean into one object that can be passed
 * along as a unit.
 */
package cn.org.np.auction.Home.Bean;

public class MessageEvent {
    private String message;

    public CompanyInfoBean getBean() {
        return bean;
    }

    public void setBean(CompanyInfoBean bean) {
        this.bean = bean;
    }

    private CompanyInfoBean bean;

    /**
     * The one-argument form leaves bean null, so readers of getBean must allow for that.
     */
    public MessageEvent(String message) {
        this.message = message;
    }
    public MessageEvent(String message,CompanyInfoBean bean) {
        this.message = message;
        this.bean = bean;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
