package cn.org.np.auction.Judicial.Bean;

/**
 * Detail of a letter of intent; the screen reads none of its fields.
 */
public class WritInentionDeBean {
}
