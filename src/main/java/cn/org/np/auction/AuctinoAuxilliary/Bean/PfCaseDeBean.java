package cn.org.np.auction.AuctinoAuxilliary.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * A work record of a lot; it travels to the edit screen as the "bean" extra.
 */
public class PfCaseDeBean implements Serializable {
    private String id;
    private String lotId;
    private String name;
    private String point;
    private String completeTime;
    private String content;
    private List<CaseFileBean> annexe;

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

    public String getCompleteTime() {
        return completeTime;
    }

    public String getContent() {
        return content;
    }

    public List<CaseFileBean> getAnnexe() {
        return annexe;
    }
}
