package cn.org.np.auction.My.Bean;

public class AutomatinopictureBean {
    private String code;
    private String error;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }
}
