/*
 * Groups a title, a date label, a date and a list of FeedBackFileBean items. They are set together
 * through the constructor and can be changed afterwards through setters.
 */
package cn.org.np.auction.Home.Bean;

import cn.org.np.auction.My.Bean.FeedBackFileBean;

import java.util.List;

public class ViechleIdInfo {


    private String date;
    private String dateTitle;
    private List<FeedBackFileBean> imgList;
    private String title;

    /**
     * Parameters come in the order title, dateTitle, date, imgList, which differs from the field
     * order. The list is stored by reference. Declaring this constructor removes Java's implicit
     * no-argument one, so every instance is built with all four values.
     */
    public ViechleIdInfo(String title, String dateTitle, String date, List<FeedBackFileBean> imgList) {
        this.title = title;
        this.dateTitle = dateTitle;
        this.date = date;
        this.imgList = imgList;
    }

    public String getDate() {
        return date;
    }

    public String getDateTitle() {
        return dateTitle;
    }

    public List<FeedBackFileBean> getImgList() {
        return imgList;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    public void setImgList(List<FeedBackFileBean> imgList) {
        this.imgList = imgList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
