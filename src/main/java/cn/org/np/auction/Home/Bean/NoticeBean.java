/*
 * Holds the fields of one notice: text content, name, picture, address, auction time, lot count,
 * company id, preview details, publish dates, source and an attachment value. Each field has a
 * plain getter and setter with no checks or conversions, so callers read back exactly what was
 * stored.
 */
package cn.org.np.auction.Home.Bean;

public class NoticeBean {
    private String content;
    private int id;
    private String name;
    private String pic;
    private String address;
    /**
     * Kept as a raw long, not a date; nothing here converts it or fixes its unit.
     */
    private long auctionTime;
    /**
     * Primitive, so an unset count reads as 0 and cannot be told apart from a real count of zero.
     */
    private int lotCount;
    private int companyId;
    private String previewAddress;
    /**
     * Unlike auctionTime, the preview and publish times are plain strings stored unparsed.
     */
    private String previewTime;
    private String mediaPublishTime;
    private String publishDate;
    private String source;
    /**
     * Typed Object with no element type, so a caller must check its runtime class before treating
     * it as a list.
     */
    private Object annexeList;
    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getAddress() {
        return address;
    }

    public long getAuctionTime() {
        return auctionTime;
    }

    public int getLotCount() {
        return lotCount;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getPreviewAddress() {
        return previewAddress;
    }

    public String getPreviewTime() {
        return previewTime;
    }

    public String getMediaPublishTime() {
        return mediaPublishTime;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getSource() {
        return source;
    }



    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuctionTime(long auctionTime) {
        this.auctionTime = auctionTime;
    }

    public void setLotCount(int lotCount) {
        this.lotCount = lotCount;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setPreviewAddress(String previewAddress) {
        this.previewAddress = previewAddress;
    }

    public void setPreviewTime(String previewTime) {
        this.previewTime = previewTime;
    }

    public void setMediaPublishTime(String mediaPublishTime) {
        this.mediaPublishTime = mediaPublishTime;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Object getAnnexeList() {
        return annexeList;
    }

    public void setAnnexeList(Object annexeList) {
        this.annexeList = annexeList;
    }
}
