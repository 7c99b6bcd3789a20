/*
 * Read-only view of one followed lot: ids, name, launch, status, start and end times, prices and
 * pictures. Times and prices are all strings, so parse them before sorting or comparing.
 */
package cn.org.np.auction.My.Bean;

import java.util.List;

public class SfInterestBean {
    private String lotId;
    private String lotName;
    /**
     * Reuses EntrustInterestBean's nested picture type, so a change to that class also changes
     * this bean's shape.
     */
    private List<EntrustInterestBean.PicBean> pic;
    private String launch;
    private String lotStatus;
    private String startTime;
    private String endTime;
    private String startPrice;
    private String nowPrice;

    public String getLotId() {
        return lotId;
    }

    public String getLotName() {
        return lotName;
    }

    public List<EntrustInterestBean.PicBean> getPic() {
        return pic;
    }

    public String getLaunch() {
        return launch;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getNowPrice() {
        return nowPrice;
    }
}
