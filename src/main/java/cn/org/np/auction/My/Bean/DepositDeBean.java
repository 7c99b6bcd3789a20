/*
 * Read-only record of seven strings for one transaction: channel, current status, deposit, detail
 * type, name, transaction number and time. Every value, deposit and txTime included, stays
 * unparsed text.
 */
package cn.org.np.auction.My.Bean;

public class DepositDeBean {
    private String channel;
    private String currentStatus;
    private String deposit;
    private String detailType;
    private String name;
    private String txNum;
    private String txTime;

    public String getChannel() {
        return channel;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDetailType() {
        return detailType;
    }

    public String getName() {
        return name;
    }

    public String getTxNum() {
        return txNum;
    }

    public String getTxTime() {
        return txTime;
    }
}
