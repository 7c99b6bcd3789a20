package cn.org.np.auction.Judicial.Model;

public class JudicialCheckpayBean {
    private String code;
    private boolean status;

    public String getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }
}
