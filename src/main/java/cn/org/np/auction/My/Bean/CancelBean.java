package cn.org.np.auction.My.Bean;

/**
 * Reply of the account cancellation; the screen reads none of its fields.
 */
public class CancelBean {
}
