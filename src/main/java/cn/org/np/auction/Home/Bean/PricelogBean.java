/*
 * Carries one price log entry (bid number, bidder and agent names, a numeric price, a lot id and
 * several int flags) with no logic beyond getters and setters that store and return each value as
 * given.
 */
package cn.org.np.auction.Home.Bean;

public class PricelogBean {

    private String agentName;
    private String bidNum;
    /**
     * The time is held twice, here as a long and in the time field as a String; no setter derives
     * one from the other, so a caller changing one must keep the other in step itself.
     */
    private long bidTime;
    private String bidderName;
    private int id;
    private String idNum;
    /**
     * The is-prefixed fields are ints rather than booleans and read 0 until set; nothing here
     * limits them to any range.
     */
    private int isAgent;
    private int isBack;
    private int isProv;

    private int isRecord;
    private int lotId;
    /**
     * Held as a double, so a value such as 0.1 is stored in binary floating point and is not
     * exact; rounding for display is left to callers.
     */
    private double price;
    private int status;
    private String time;
    private int type;


    public String getAgentName() {
        return agentName;
    }

    public String getBidNum() {
        return bidNum;
    }

    public long getBidTime() {
        return bidTime;
    }

    public String getBidderName() {
        return bidderName;
    }

    public int getId() {
        return id;
    }

    public String getIdNum() {
        return idNum;
    }

    public int getIsAgent() {
        return isAgent;
    }

    public int getIsBack() {
        return isBack;
    }

    public int getIsProv() {
        return isProv;
    }

    public int getIsRecord() {
        return isRecord;
    }

    public int getLotId() {
        return lotId;
    }

    public double getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setBidNum(String bidNum) {
        this.bidNum = bidNum;
    }

    public void setBidTime(long bidTime) {
        this.bidTime = bidTime;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public void setIsAgent(int isAgent) {
        this.isAgent = isAgent;
    }

    public void setIsBack(int isBack) {
        this.isBack = isBack;
    }

    public void setIsProv(int isProv) {
        this.isProv = isProv;
    }

    public void setIsRecord(int isRecord) {
        this.isRecord = isRecord;
    }

    public void setLotId(int lotId) {
        this.lotId = lotId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
