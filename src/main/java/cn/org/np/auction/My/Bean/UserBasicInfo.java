package cn.org.np.auction.My.Bean;

/**
 * Basic user info; no screen reads its fields.
 */
public class UserBasicInfo {
}
