/*
 * Carries only a result outcome: a string code, a message and a boolean status, readable through
 * getters with no setters.
 */
package cn.org.np.auction.Base;

/**
 * 只带结果状态的返回：code、msg、status
 */
public class BaseKyBean {

    private String code;
    private String msg;
    private boolean status;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isStatus() {
        return status;
    }
}
