package cn.org.np.auction.AuctinoAuxilliary.Bean;

public class PfCaseDeBean {
    private DataBean annexe;
    private String completeTime;
    private String content;
    private String id;
    private String lotId;
    private String name;
    private String point;

    public DataBean getAnnexe() {
        return annexe;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getLotId() {
        return lotId;
    }

    public String getName() {
        return name;
    }

    public String getPoint() {
        return point;
    }
}
