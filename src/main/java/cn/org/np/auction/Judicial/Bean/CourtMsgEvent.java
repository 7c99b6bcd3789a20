package cn.org.np.auction.Judicial.Bean;

/**
 * EventBus event with the lot or notice count of a court for its tab title.
 */
public class CourtMsgEvent {
    private String message;
    private String num;

    public CourtMsgEvent(String message, String num) {
        this.message = message;
        this.num = num;
    }

    public String getMessage() {
        return message;
    }

    public String getNum() {
        return num;
    }
}
