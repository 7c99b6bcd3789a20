/*
 * Describes one lot's goods: text fields, an int lotId, an Object videoPath, and two lists built
 * from the static nested EnclosuresBean and PicturesBean classes. Every type here only stores
 * values through getters and setters. The list getters return the stored references, so changing a
 * returned list changes this bean's data, and a list passed to a setter stays shared with the
 * caller.
 */
package cn.org.np.auction.Judicial.Bean;

import java.util.List;

public class JudicialGoodsBean {

    private String description;
    private int lotId;
    private String name;
    private String position;
    private String remark;
    /**
     * videoPath is Object, so it may be null or of any type; check it before use.
     */
    private Object videoPath;
    /**
     * Both lists stay null until their setters are called, so iterate them only after a null
     * check.
     */
    private List<EnclosuresBean> enclosures;
    private List<PicturesBean> pictures;

    public String getDescription() {
        return description;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<EnclosuresBean> getEnclosures() {
        return enclosures;
    }

    public int getLotId() {
        return lotId;
    }

    public String getName() {
        return name;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public String getPosition() {
        return position;
    }

    public String getRemark() {
        return remark;
    }

    public Object getVideoPath() {
        return videoPath;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnclosures(List<EnclosuresBean> enclosures) {
        this.enclosures = enclosures;
    }

    public void setLotId(int lotId) {
        this.lotId = lotId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setVideoPath(Object videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * One attachment entry: annename and filename as separate name fields, a filePath, an int id
     * and a type string, all stored without checks. Nothing keeps the two names consistent with
     * each other.
     */
    public static class EnclosuresBean {

        private String annename;
        private String filePath;
        private String filename;
        private int id;
        private String type;

        public String getAnnename() {
            return annename;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getFilename() {
            return filename;
        }

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public void setAnnename(String annename) {
            this.annename = annename;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One picture entry: a filePath, a name, and an id typed Object. The id may therefore be null
     * or of any type, unlike the int id of EnclosuresBean.
     */
    public static class PicturesBean {

        private String filePath;
        private Object id;
        private String name;

        public String getFilePath() {
            return filePath;
        }

        public Object getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
