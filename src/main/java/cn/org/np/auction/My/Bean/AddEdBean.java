package cn.org.np.auction.My.Bean;

/**
 * 投保人信息（追加额度）
 */
public class AddEdBean {
    private String name;
    private String idNum;
    private String mobile;

    public String getName() {
        return name;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getMobile() {
        return mobile;
    }
}
