/*
 * Read-only record of eleven strings: address, applicant name and phone, id, contact name and
 * phone, lot id, name, picture and a viewing time window. viewStartTime and viewEndTime are
 * separate unparsed strings, so checking whether a moment falls inside the window means parsing
 * both first, and nothing here checks their order.
 */
package cn.org.np.auction.My.Bean;

public class MyKyBean {
    private String address;
    private String applyMan;
    private String applyPhoneNumber;
    private String id;
    private String linkPhoneNumber;
    private String linkman;
    private String lotId;
    private String name;
    private String pic;
    private String viewEndTime;
    private String viewStartTime;

    public String getAddress() {
        return address;
    }

    public String getApplyMan() {
        return applyMan;
    }

    public String getApplyPhoneNumber() {
        return applyPhoneNumber;
    }

    public String getId() {
        return id;
    }

    public String getLinkPhoneNumber() {
        return linkPhoneNumber;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLotId() {
        return lotId;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getViewEndTime() {
        return viewEndTime;
    }

    public String getViewStartTime() {
        return viewStartTime;
    }
}
