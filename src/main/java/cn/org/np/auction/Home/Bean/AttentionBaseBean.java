/*
 * Holds a code and a message, both read-only strings with no setters.
 */
package cn.org.np.auction.Home.Bean;

public class AttentionBaseBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
