/*
 * Carries a lot's four texts and two attachment lists. It is Serializable so it can be put in a
 * Bundle, which only works while every list it holds and CaseFileBean stay serializable too.
 */
package cn.org.np.auction.AuctinoAuxilliary.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Lot detail texts and attachments; it travels to the tab fragments as the "pfbean" argument.
 */
public class PfUnderlyDeBean implements Serializable {
    private String attention;
    private String describe;
    private String guidance;
    private String noticeContent;
    /**
     * Lot attachments and notice attachments are separate lists of the same CaseFileBean type;
     * neither is initialized here, so each getter returns null until the object is filled from
     * outside.
     */
    private List<CaseFileBean> lotAnnexe;
    private List<CaseFileBean> noticeAnnexe;

    public String getAttention() {
        return attention;
    }

    public String getDescribe() {
        return describe;
    }

    public String getGuidance() {
        return guidance;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public List<CaseFileBean> getLotAnnexe() {
        return lotAnnexe;
    }

    public List<CaseFileBean> getNoticeAnnexe() {
        return noticeAnnexe;
    }
}
