/*
 * Holds an int id and status, an Object isTop, and name, picture, row order and lot mode as
 * Strings, each behind a getter and setter that store and return it unchanged.
 */
package cn.org.np.auction.Home.Bean;

public class SortAllBean {

    private int id;
    /**
     * isTop accepts any object, so readers must check its type before casting.
     */
    private Object isTop;
    private String pic;
    /**
     * rowOrder is text, so sorting by it compares characters: "10" comes before "9" unless the
     * values are parsed to numbers.
     */
    private String rowOrder;
    private int status;
    private String name;
    private String lotMode;

    public int getId() {
        return id;
    }

    public Object getIsTop() {
        return isTop;
    }

    public String getPic() {
        return pic;
    }

    public String getRowOrder() {
        return rowOrder;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getLotMode() {
        return lotMode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsTop(Object isTop) {
        this.isTop = isTop;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRowOrder(String rowOrder) {
        this.rowOrder = rowOrder;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLotMode(String lotMode) {
        this.lotMode = lotMode;
    }
}
