/*
 * Mutable record of thirty-two fields for one listed item: identifiers, name and image, bid and
 * price figures, status and sort keys, start, end, suspend and cancel times, location, loan and
 * insurance fields, organization and type codes. Each field has a plain getter and setter with no
 * checks, so missing strings are null and missing numbers are 0. equals and hashCode are not
 * overridden, so two instances with the same values compare unequal.
 */
package cn.org.np.auction.MotorVehicles.bean;

public class ViechleUnderlyBean {

    /**
     * Text id, while lotId, noticeId, meetId and organizationId are ints, so matching id against
     * any of them needs a conversion.
     */
    private String id;
    private String image;
    /**
     * Bid count kept as text, so arithmetic or sorting by it needs parsing; a missing value is
     * null, not 0.
     */
    private String bidCount;
    private int bidMode;
    private int lotId;
    private String name;
    private int noticeId;
    /**
     * Prices are doubles. For example, 0.1 + 0.2 sums to 0.30000000000000004, so exact money math
     * or display needs rounding.
     */
    private double nowPrice;
    /**
     * statusSort and timeSort are only stored here; the class does no ordering itself.
     */
    private int statusSort;
    private long timeSort;
    private String unit;
    private boolean hasAttention;
    private int onlooker;
    /**
     * endTime and startTime are longs, while suspendTime and cancelTime are Strings, so the text
     * ones must be parsed before the four can be compared.
     */
    private long endTime;
    private double startPrice;
    private int subStatus;
    private int lotStatus;
    private String suspendTime;
    /**
     * Province and city are int codes with no lookup here.
     */
    private int province;
    private int city;
    /**
     * canLoan and isRestricted are int codes, not booleans like hasAttention; the class does not
     * limit them to 0 and 1.
     */
    private int canLoan;
    private String insuranceSupport;
    private int organizationId;
    private String organizationName;
    private int platform;
    private String cancelTime;
    /**
     * Int codes, matching CommonSecondaryBean but not ViechleUnderlyData, which keeps them as
     * String.
     */
    private int standardType;
    private int secondaryType;
    private int meetId;
    private int isRestricted;
    /**
     * Set independently of endTime; nothing here keeps startTime before endTime.
     */
    private long startTime;
    private int lotMode;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getBidCount() {
        return bidCount;
    }

    public int getBidMode() {
        return bidMode;
    }

    public int getLotId() {
        return lotId;
    }

    public String getName() {
        return name;
    }

    public int getNoticeId() {
        return noticeId;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public int getStatusSort() {
        return statusSort;
    }

    public long getTimeSort() {
        return timeSort;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Uses the is prefix of the boolean getter convention, so the bean property reads as
     * hasAttention.
     */
    public boolean isHasAttention() {
        return hasAttention;
    }

    public int getOnlooker() {
        return onlooker;
    }

    public long getEndTime() {
        return endTime;
    }

    public double getStartPrice() {
        return startPrice;
    }

    public int getSubStatus() {
        return subStatus;
    }

    public int getLotStatus() {
        return lotStatus;
    }

    public String getSuspendTime() {
        return suspendTime;
    }

    public int getProvince() {
        return province;
    }

    public int getCity() {
        return city;
    }

    public int getCanLoan() {
        return canLoan;
    }

    public String getInsuranceSupport() {
        return insuranceSupport;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public int getPlatform() {
        return platform;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public int getStandardType() {
        return standardType;
    }

    public int getSecondaryType() {
        return secondaryType;
    }

    public int getMeetId() {
        return meetId;
    }

    public int getIsRestricted() {
        return isRestricted;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getLotMode() {
        return lotMode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setBidCount(String bidCount) {
        this.bidCount = bidCount;
    }

    public void setBidMode(int bidMode) {
        this.bidMode = bidMode;
    }

    public void setLotId(int lotId) {
        this.lotId = lotId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public void setNowPrice(double nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setStatusSort(int statusSort) {
        this.statusSort = statusSort;
    }

    public void setTimeSort(long timeSort) {
        this.timeSort = timeSort;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setHasAttention(boolean hasAttention) {
        this.hasAttention = hasAttention;
    }

    public void setOnlooker(int onlooker) {
        this.onlooker = onlooker;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    public void setSubStatus(int subStatus) {
        this.subStatus = subStatus;
    }

    public void setLotStatus(int lotStatus) {
        this.lotStatus = lotStatus;
    }

    public void setSuspendTime(String suspendTime) {
        this.suspendTime = suspendTime;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setCanLoan(int canLoan) {
        this.canLoan = canLoan;
    }

    public void setInsuranceSupport(String insuranceSupport) {
        this.insuranceSupport = insuranceSupport;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setStandardType(int standardType) {
        this.standardType = standardType;
    }

    public void setSecondaryType(int secondaryType) {
        this.secondaryType = secondaryType;
    }

    public void setMeetId(int meetId) {
        this.meetId = meetId;
    }

    public void setIsRestricted(int isRestricted) {
        this.isRestricted = isRestricted;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setLotMode(int lotMode) {
        this.lotMode = lotMode;
    }

    /**
     * Overload of setStartPrice. An int argument picks this one and widens to double, so
     * setStartPrice(1500) stores 1500.0, while setStartPrice(1500.5) goes to the double version.
     * Both write the same field.
     */
    public void setStartPrice(int price) {
        startPrice = price;
    }
}
