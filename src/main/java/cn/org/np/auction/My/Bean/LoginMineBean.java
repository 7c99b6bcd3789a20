/*
 * Read-only user summary of four strings: displayCharge, userId, userName and userType. userId and
 * userType are text, so compare them with equals.
 */
package cn.org.np.auction.My.Bean;

public class LoginMineBean {
    private String displayCharge;
    private String userId;
    private String userName;
    private String userType;

    public String getDisplayCharge() {
        return displayCharge;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }
}
