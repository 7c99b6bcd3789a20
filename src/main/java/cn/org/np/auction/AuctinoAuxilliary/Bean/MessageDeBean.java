package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * A message of a conversation: its sender and text.
 */
public class MessageDeBean {
    private String sendUser;
    private String content;

    public String getSendUser() {
        return sendUser;
    }

    public String getContent() {
        return content;
    }
}
