package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * Message list entry; no screen reads its fields.
 */
public class MessageListBean {
}
