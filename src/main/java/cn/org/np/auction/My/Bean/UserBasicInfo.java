/*
 * Read-only snapshot of a user's account name, real name, mobile, email and ID number. It has no
 * setters, so fields stay null unless filled reflectively.
 */
package cn.org.np.auction.My.Bean;

/**
 * 收集的个人基本信息
 */
public class UserBasicInfo {
    private String username;
    private String name;
    private String mobile;
    private String email;
    private String idNum;

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getIdNum() {
        return idNum;
    }
}
