/*
 * Mutable holder for one showcase entry: an int id, a name, a picture string and two int links to
 * a stage and a topic, each with a plain getter and setter.
 */
package cn.org.np.auction.MotorVehicles.bean;

public class ShowCaseBean {

    private int id;
    private String showcaseName;
    private String showcasePic;
    /**
     * Unset ids read as 0, and the class does not tell that apart from a real 0.
     */
    private int stageId;
    private int topicId;

    public int getId() {
        return id;
    }

    public String getShowcaseName() {
        return showcaseName;
    }

    public String getShowcasePic() {
        return showcasePic;
    }

    public int getStageId() {
        return stageId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShowcaseName(String showcaseName) {
        this.showcaseName = showcaseName;
    }

    public void setShowcasePic(String showcasePic) {
        this.showcasePic = showcasePic;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
