/*
 * Adds nothing to BaseErrorBean and reads the same code, error and msg.
 */
package cn.org.np.auction.My.Bean;

public class AutomatinopictureBean extends BaseErrorBean {
}
