/*
 * Holds one bidder's summary of a lot as name, bid number, an int bid count, two boolean flags and
 * a text priority weight, each stored unchecked by its setter.
 */
package cn.org.np.auction.Home.Bean;

public class UnderlyDeMineBean {
    private String name;
    private String bidNum;
    private int bidCount;
    private boolean isAgent;

    /**
     * Under JavaBean naming, isIsPrior and isIsAgent give the properties isPrior and isAgent.
     */
    public boolean isIsPrior() {
        return isPrior;
    }

    public void setIsPrior(boolean isPrior) {
        this.isPrior = isPrior;
    }

    private boolean isPrior;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBidNum() {
        return bidNum;
    }

    public void setBidNum(String bidNum) {
        this.bidNum = bidNum;
    }

    public int getBidCount() {
        return bidCount;
    }

    public void setBidCount(int bidCount) {
        this.bidCount = bidCount;
    }

    public boolean isIsAgent() {
        return isAgent;
    }

    public void setIsAgent(boolean isAgent) {
        this.isAgent = isAgent;
    }

    public String getPriorWeight() {
        return priorWeight;
    }

    public void setPriorWeight(String priorWeight) {
        this.priorWeight = priorWeight;
    }

    private String priorWeight;
}
