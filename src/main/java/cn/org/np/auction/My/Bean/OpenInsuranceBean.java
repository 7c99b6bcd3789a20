/*
 * Holds a person's name, ID number and mobile. There are no setters, so fields stay null unless
 * filled reflectively.
 */
package cn.org.np.auction.My.Bean;

/**
 * 投保人信息
 */
public class OpenInsuranceBean {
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
