/*
 * Holds two Strings: msg, passed to the constructor, and socketmsg, set later.
 */
package cn.org.np.auction.Home.Bean;

public class SocketMessge {
    private String msg;
    private String socketmsg;

    /**
     * As the only constructor, it makes msg required at creation; socketmsg stays null until
     * setSocketmsg runs.
     */
    public SocketMessge(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public String getSocketmsg() {
        return socketmsg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSocketmsg(String socketmsg) {
        this.socketmsg = socketmsg;
    }
}
