/*
 * A read-only holder for a deal result: eight private fields, each with a plain getter, and no
 * setter or constructor. Any field not filled reflectively stays null, or 0 for the three times.
 */
package cn.org.np.auction.Judicial.Model;

/**
 * Deal result of a court lot; the times are in milliseconds.
 */
public class JudicialDealBean {
    private String name;
    private String courtName;
    private long noticeTime;
    private long startTime;
    private long endTime;
    /**
     * Both prices are Strings, so they must be parsed before any arithmetic.
     */
    private String bargainPrice;
    private String barginUserName;
    private String nowPriceNum;

    public String getName() {
        return name;
    }

    public String getCourtName() {
        return courtName;
    }

    public long getNoticeTime() {
        return noticeTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getBargainPrice() {
        return bargainPrice;
    }

    public String getBarginUserName() {
        return barginUserName;
    }

    public String getNowPriceNum() {
        return nowPriceNum;
    }
}
