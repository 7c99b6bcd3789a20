/*
 * Holds one status flag, which is false when it is never set.
 */
package cn.org.np.auction.My.Bean;

public class BaseSuccessBean {
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
