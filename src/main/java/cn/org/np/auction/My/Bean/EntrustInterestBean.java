/*
 * Read-only row for one lot with its pictures, mode, status and sub-status, several times and two
 * prices. Every scalar field is a String, unlike CompeteFgBean where lotId and lotStatus are ints,
 * so ids here need parsing before numeric use. Pictures come as a nested list of PicBean, each
 * holding one filePath.
 */
package cn.org.np.auction.My.Bean;

import java.util.List;

public class EntrustInterestBean {
    private String lotId;
    private String meetId;
    private String lotName;
    /**
     * Null when the field is absent, so check it before calling get(0) for the first picture; an
     * empty list also needs a size check.
     */
    private List<PicBean> pic;
    private String lotMode;
    private String lotStatus;
    private String subStatus;
    private String startTime;
    private String endTime;
    private String suspendTime;
    private String unnormalEndTime;
    private String startPrice;
    private String nowPrice;
    private String unit;

    public String getLotId() {
        return lotId;
    }

    public String getMeetId() {
        return meetId;
    }

    public String getLotName() {
        return lotName;
    }

    public List<PicBean> getPic() {
        return pic;
    }

    public String getLotMode() {
        return lotMode;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSuspendTime() {
        return suspendTime;
    }

    public String getUnnormalEndTime() {
        return unnormalEndTime;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getUnit() {
        return unit;
    }

    public static class PicBean {
        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
