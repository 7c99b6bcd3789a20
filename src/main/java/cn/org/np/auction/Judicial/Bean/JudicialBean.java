/*
 * Holds one lot record: prices as doubles, counts and ids as ints, and status, mode, type, flag
 * and time fields as Strings. It only stores values, with one getter and setter per field and no
 * derived values. Unset numbers read 0 and strings null.
 */
package cn.org.np.auction.Judicial.Bean;

public class JudicialBean {

    /**
     * assessPrice, nowPrice and startPrice are doubles. Binary rounding applies to them, and a
     * price of 0.0 cannot be told apart from one that was never set.
     */
    private double assessPrice;
    private int bidCount;
    private String bidMode;
    /**
     * canLoan, isRestricted and launch are String flags rather than booleans, so any test on them
     * is an exact text comparison, and null is a separate case.
     */
    private String canLoan;
    /**
     * endTime, nowTime and startTime are Strings with no parsing here. Any time arithmetic has to
     * parse them first, and comparing them as text orders them correctly only if they share one
     * fixed-width format.
     */
    private String endTime;
    private int enrollment;
    private int id;
    private String isRestricted;
    private String launch;
    /**
     * lotStatus is kept as a String, so any status check is an exact text match, not a numeric
     * one.
     */
    private String lotStatus;
    /**
     * marketPrice is Object, unlike the double prices, so it may be null or of any type; callers
     * must check before casting.
     */
    private Object marketPrice;
    private String name;
    private double nowPrice;
    private String nowTime;
    private int onLooker;
    /**
     * pic is a single String, not a list of pictures.
     */
    private String pic;
    private String secondaryType;
    private String standardType;
    private double startPrice;
    private String startTime;
    /**
     * times is an int here, while JudicialApplyBean keeps its times field as a String.
     */
    private int times;

    public double getAssessPrice() {
        return assessPrice;
    }

    public int getBidCount() {
        return bidCount;
    }

    public String getBidMode() {
        return bidMode;
    }

    public String getCanLoan() {
        return canLoan;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getEnrollment() {
        return enrollment;
    }

    public int getId() {
        return id;
    }

    public String getIsRestricted() {
        return isRestricted;
    }

    public String getLaunch() {
        return launch;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public Object getMarketPrice() {
        return marketPrice;
    }

    public String getName() {
        return name;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public String getNowTime() {
        return nowTime;
    }

    public int getOnLooker() {
        return onLooker;
    }

    public String getPic() {
        return pic;
    }

    public String getSecondaryType() {
        return secondaryType;
    }

    public String getStandardType() {
        return standardType;
    }

    public double getStartPrice() {
        return startPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTimes() {
        return times;
    }

    public void setAssessPrice(double assessPrice) {
        this.assessPrice = assessPrice;
    }

    public void setBidCount(int bidCount) {
        this.bidCount = bidCount;
    }

    public void setBidMode(String bidMode) {
        this.bidMode = bidMode;
    }

    public void setCanLoan(String canLoan) {
        this.canLoan = canLoan;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEnrollment(int enrollment) {
        this.enrollment = enrollment;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRestricted(String isRestricted) {
        this.isRestricted = isRestricted;
    }

    public void setLaunch(String launch) {
        this.launch = launch;
    }

    public void setLotStatus(String lotStatus) {
        this.lotStatus = lotStatus;
    }

    public void setMarketPrice(Object marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowPrice(double nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setOnLooker(int onLooker) {
        this.onLooker = onLooker;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSecondaryType(String secondaryType) {
        this.secondaryType = secondaryType;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
