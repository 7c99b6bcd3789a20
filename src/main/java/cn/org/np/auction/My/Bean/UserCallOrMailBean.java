/*
 * Holds the mail address and mobile number tied to an appeal, both as read-only strings.
 */
package cn.org.np.auction.My.Bean;

public class UserCallOrMailBean {
    private String mailOnAppeal;
    private String mobileOnAppeal;

    public String getMailOnAppeal() {
        return mailOnAppeal;
    }

    public String getMobileOnAppeal() {
        return mobileOnAppeal;
    }
}
