package cn.org.np.auction.My.Bean;

public class EntrustInterestBean {
    private String endTime;
    private String lotId;
    private String lotMode;
    private String lotName;
    private String lotStatus;
    private String meetId;
    private String nowPrice;
    private String pic;
    private String startPrice;
    private String startTime;
    private String subStatus;
    private String suspendTime;
    private String unit;
    private String unnormalEndTime;

    public String getEndTime() {
        return endTime;
    }

    public String getLotId() {
        return lotId;
    }

    public String getLotMode() {
        return lotMode;
    }

    public String getLotName() {
        return lotName;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public String getMeetId() {
        return meetId;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getPic() {
        return pic;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public String getSuspendTime() {
        return suspendTime;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnnormalEndTime() {
        return unnormalEndTime;
    }

    public static class PicBean {
        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
