package cn.org.np.auction.My.Bean;

/**
 * Insurance attachments; no screen reads its fields.
 */
public class FjBean {
}
