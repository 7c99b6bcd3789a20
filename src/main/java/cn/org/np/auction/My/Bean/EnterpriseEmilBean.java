/*
 * Holds one status string; compare it with equals, not ==.
 */
package cn.org.np.auction.My.Bean;

public class EnterpriseEmilBean {
    private String status;

    public String getStatus() {
        return status;
    }
}
