/*
 * Holds one status flag, which reads false when never set.
 */
package cn.org.np.auction.My.Bean;

public class LogoutBean {
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
