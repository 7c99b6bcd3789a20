package cn.org.np.auction.My.Bean;

public class ChangePwdBean {
    private String error;
    private boolean status;

    public String getError() {
        return error;
    }

    public boolean getStatus() {
        return status;
    }
}
