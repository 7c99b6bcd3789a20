/*
 * Holds the code, msg, data and totalCount of a list response; totalCount is a primitive int, so
 * it reads 0 until it is set.
 */
package cn.org.np.auction.Base;

/**
 * 列表接口的统一返回：code（"00000" 为成功）、msg、data、totalCount
 */
public class BaseResponse<T> {

    private String code;
    private String msg;
    private T data;
    private int totalCount;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
