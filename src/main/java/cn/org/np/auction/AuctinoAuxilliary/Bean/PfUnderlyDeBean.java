package cn.org.np.auction.AuctinoAuxilliary.Bean;

public class PfUnderlyDeBean {
    private String attention;
    private String describe;
    private String guidance;
    private DataBean lotAnnexe;
    private DataBean noticeAnnexe;
    private String noticeContent;

    public String getAttention() {
        return attention;
    }

    public String getDescribe() {
        return describe;
    }

    public String getGuidance() {
        return guidance;
    }

    public DataBean getLotAnnexe() {
        return lotAnnexe;
    }

    public DataBean getNoticeAnnexe() {
        return noticeAnnexe;
    }

    public String getNoticeContent() {
        return noticeContent;
    }
}
