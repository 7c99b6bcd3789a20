/*
 * Holds a file name and path; the name can be set but not read back, while the path has both a
 * getter and a setter.
 */
package cn.org.np.auction.My.Bean;

/**
 * An uploaded file: name and path.
 */
public class FeedBackFileBean {
    private String fileName;
    private String filePath;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
