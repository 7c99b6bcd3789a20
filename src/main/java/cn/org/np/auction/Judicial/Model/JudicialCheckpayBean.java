package cn.org.np.auction.Judicial.Model;

/**
 * Answer of the payment check: code "200" paid, "201" pending.
 */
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
