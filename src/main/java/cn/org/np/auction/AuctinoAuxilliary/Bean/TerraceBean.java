/*
 * Name and msg pair with setters; PfUnderwayFragment builds its filter list from these.
 */
package cn.org.np.auction.AuctinoAuxilliary.Bean;

public class TerraceBean {
    private String msg;
    private String name;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
