/*
 * Read-only deposit row with an int id and type, which read 0 when unset, and name, pic and
 * deposit strings.
 */
package cn.org.np.auction.My.Bean;

public class DepositBean {
    private int id;
    private int type;
    private String name;
    private String pic;
    private String deposit;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getDeposit() {
        return deposit;
    }
}
