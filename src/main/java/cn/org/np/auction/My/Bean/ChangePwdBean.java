/*
 * Holds a boolean status, read through getStatus rather than isStatus, and an error.
 */
package cn.org.np.auction.My.Bean;

public class ChangePwdBean {
    private boolean status;
    private String error;

    public boolean getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }
}
