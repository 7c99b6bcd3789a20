/*
 * Read-only record of the signed-in account: company id and name, role type, user id and user
 * name, all kept as strings with no setters or checks.
 */
package cn.org.np.auction.AuctinoAuxilliary.Bean;

public class PfLoginMainBean {
    private String companyId;
    private String companyName;
    private String roleType;
    private String userId;
    private String userName;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
