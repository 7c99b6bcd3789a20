/*
 * Wraps one AuthInfo under data; getData returns null when it is unset.
 */
package cn.org.np.auction.My.Bean;

public class AuthDataInfo {
    private AuthInfo data;

    public AuthInfo getData() {
        return data;
    }
}
