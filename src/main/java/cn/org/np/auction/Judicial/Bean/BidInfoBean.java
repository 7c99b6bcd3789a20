/*
 * Holds one bid record as plain fields with a getter and setter each, and no logic or checks.
 * Unset numbers read 0, flags false and strings null.
 */
package cn.org.np.auction.Judicial.Bean;

public  class BidInfoBean {

    private int bidCount;
    /**
     * bidNum is kept as a String while bidCount is an int, so callers compare or parse bidNum as
     * text.
     */
    private String bidNum;
    private boolean isAgent;
    private boolean isFirst;
    private boolean isPrior;
    private String name;
    /**
     * nowPrice is a double, so rounding and currency formatting are left to the caller, and an
     * unset price reads as 0.0.
     */
    private double nowPrice;
    private int prior;



    public int getBidCount() {
        return bidCount;
    }

    public String getBidNum() {
        return bidNum;
    }

    public String getName() {
        return name;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public int getPrior() {
        return prior;
    }

    /**
     * The boolean getters carry an isIs prefix, and the setters use setIs; code that maps property
     * names must match these names as they stand.
     */
    public boolean isIsAgent() {
        return isAgent;
    }

    public boolean isIsFirst() {
        return isFirst;
    }

    public boolean isIsPrior() {
        return isPrior;
    }

    public void setBidCount(int bidCount) {
        this.bidCount = bidCount;
    }

    public void setBidNum(String bidNum) {
        this.bidNum = bidNum;
    }

    public void setIsAgent(boolean isAgent) {
        this.isAgent = isAgent;
    }

    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public void setIsPrior(boolean isPrior) {
        this.isPrior = isPrior;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowPrice(double nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setPrior(int prior) {
        this.prior = prior;
    }
}
