/*
 * Pairs a message string with a list of JudicialGoodsBean.EnclosuresBean items. The constructor
 * sets both, and the setters can replace either later; the list reference is kept as passed, not
 * copied.
 */
package cn.org.np.auction.Judicial.Bean;

import java.util.List;

public class SfNoticeEventBean {
    private String msg;
    private List<JudicialGoodsBean.EnclosuresBean> list;

    public SfNoticeEventBean(String msg, List<JudicialGoodsBean.EnclosuresBean> list) {
        this.msg = msg;
        this.list = list;
    }

    public List<JudicialGoodsBean.EnclosuresBean> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public void setList(List<JudicialGoodsBean.EnclosuresBean> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
