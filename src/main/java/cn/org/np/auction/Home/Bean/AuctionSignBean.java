/*
 * Holds one auction announcement's text, ids and counts, plus a list of attached files, each kept
 * in a nested AnnexeListBean. When Gson maps these types, the nested class's SerializedName
 * annotation makes the JSON key "id" fill the field idX. The outer class has no annotations, so
 * its keys are matched to the field names exactly as written.
 */
package cn.org.np.auction.Home.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuctionSignBean {


    private String address;
    /**
     * auctionTime, previewTime, publishDate and mediaPublishTime are Strings, so no date parsing
     * or ordering happens here.
     */
    private String auctionTime;
    private String content;
    private String name;
    private String pic;
    private String previewAddress;
    private String previewTime;
    private String publishDate;
    private String source;
    private String mediaPublishTime;
    private int companyId;
    private int id;
    /**
     * lotCount is stored on its own and is not derived from any list in this class, so it can
     * disagree with the lots a caller later loads.
     */
    private int lotCount;
    /**
     * annexeList is null until set, not an empty list, and is kept by reference, so edits made
     * through getAnnexeList change this object's list.
     */
    private List<AnnexeListBean> annexeList;

    public String getAddress() {
        return address;
    }

    public List<AnnexeListBean> getAnnexeList() {
        return annexeList;
    }

    public String getAuctionTime() {
        return auctionTime;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getLotCount() {
        return lotCount;
    }

    public String getMediaPublishTime() {
        return mediaPublishTime;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getPreviewAddress() {
        return previewAddress;
    }

    public String getPreviewTime() {
        return previewTime;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getSource() {
        return source;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAnnexeList(List<AnnexeListBean> annexeList) {
        this.annexeList = annexeList;
    }

    public void setAuctionTime(String auctionTime) {
        this.auctionTime = auctionTime;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLotCount(int lotCount) {
        this.lotCount = lotCount;
    }

    public void setMediaPublishTime(String mediaPublishTime) {
        this.mediaPublishTime = mediaPublishTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPreviewAddress(String previewAddress) {
        this.previewAddress = previewAddress;
    }

    public void setPreviewTime(String previewTime) {
        this.previewTime = previewTime;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Static nested class with no link to the outer announcement; each instance describes one
     * attached file.
     */
    public static class AnnexeListBean {
        private String fileName;
        private String filePath;
        private String fileType;
        /**
         * SerializedName("id") makes Gson read and write this field under the key "id". The Java
         * name idX can change freely as long as the annotation stays, but without the annotation
         * Gson would use the key "idX".
         */
        @SerializedName("id")
        private int idX;

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getFileType() {
            return fileType;
        }

        public int getIdX() {
            return idX;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }
    }
}
