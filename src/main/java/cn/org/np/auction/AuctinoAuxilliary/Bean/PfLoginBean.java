/*
 * Read-only carrier of a reply code, message and token; the class itself offers no setters.
 */
package cn.org.np.auction.AuctinoAuxilliary.Bean;

public class PfLoginBean {
    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
