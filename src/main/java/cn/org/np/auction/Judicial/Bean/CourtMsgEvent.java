package cn.org.np.auction.Judicial.Bean;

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
