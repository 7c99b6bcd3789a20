/*
 * Holds the detailed form of one notice: the same scalar fields as NoticeBean plus shareContent
 * and a typed list of attachments. Each attachment is an AnnexeListBean whose id comes from the
 * JSON key id through @SerializedName. Members are plain getters and setters with no checks, and
 * getters return the stored references, so edits to a returned list change the bean.
 */
package cn.org.np.auction.Home.Bean;

import cn.org.np.auction.Utils.IDontObfuscate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeDetailsBean extends IDontObfuscate {

    private String content;
    /**
     * Primitive: a missing or null id in the JSON leaves 0, and lotCount and companyId behave the
     * same way.
     */
    private int id;
    private String name;
    private String pic;
    private String address;
    /**
     * A long with no unit conversion here, while the preview and publish times beside it stay
     * strings.
     */
    private long auctionTime;
    private int lotCount;
    private int companyId;
    private String previewAddress;
    private String previewTime;
    private String mediaPublishTime;
    private String publishDate;
    private String source;

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    /**
     * Null when the response omits the key; nothing here supplies a default.
     */
    private String shareContent;
    /**
     * Typed list of attachments; null rather than empty when the key is absent, so check before
     * iterating.
     */
    private List<AnnexeListBean> annexeList;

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

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<AnnexeListBean> getAnnexeList() {
        return annexeList;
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

    public void setAnnexeList(List<AnnexeListBean> annexeList) {
        this.annexeList = annexeList;
    }

    /**
     * One attachment: type, name and path as strings, plus a numeric id.
     */
    public static class AnnexeListBean extends IDontObfuscate{
        /**
         * Gson reads the JSON key id into idX; a key named idX would be ignored because only the
         * annotated name is used.
         */
        @SerializedName("id")
        private int idX;

        public void setIdX(int idX) {
            this.idX = idX;
        }

        private String fileType;
        private String fileName;
        private String filePath;

        public int getIdX() {
            return idX;
        }

        public String getFileType() {
            return fileType;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }



        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
