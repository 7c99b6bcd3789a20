/*
 * Holds one record as plain fields, each with a getter and setter and no logic, so every value
 * read back is the last one set. Numeric fields read 0 and Object fields read null until a setter
 * runs.
 */
package cn.org.np.auction.Judicial.Bean;

public class JudicialRecordsBean {


    /**
     * agentName, bidderName and time are typed Object, so any value is stored unchanged and a
     * reader must check its runtime type before casting.
     */
    private Object agentName;
    private String bidNum;
    private long bidTime;
    private Object bidderName;
    private int id;
    /**
     * isAgent and isProv are ints, not booleans; this class attaches no meaning to their values
     * and accepts any int.
     */
    private int isAgent;
    private int isProv;
    private int lotId;
    private double price;
    private int status;
    private Object time;

    public Object getAgentName() {
        return agentName;
    }

    public String getBidNum() {
        return bidNum;
    }

    public long getBidTime() {
        return bidTime;
    }

    public Object getBidderName() {
        return bidderName;
    }

    public int getId() {
        return id;
    }

    public int getIsAgent() {
        return isAgent;
    }

    public int getIsProv() {
        return isProv;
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

    public Object getTime() {
        return time;
    }

    public void setAgentName(Object agentName) {
        this.agentName = agentName;
    }

    public void setBidNum(String bidNum) {
        this.bidNum = bidNum;
    }

    public void setBidTime(long bidTime) {
        this.bidTime = bidTime;
    }

    public void setBidderName(Object bidderName) {
        this.bidderName = bidderName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAgent(int isAgent) {
        this.isAgent = isAgent;
    }

    public void setIsProv(int isProv) {
        this.isProv = isProv;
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

    public void setTime(Object time) {
        this.time = time;
    }
}
