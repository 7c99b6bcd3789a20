/*
 * Holds the code, msg and data of a single-object response; the fields have getters only, no
 * setters.
 */
package cn.org.np.auction.Base;

/**
 * 对象接口的统一返回：code（"00000" 为成功）、msg、data
 */
public class BaseObjectBean<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
