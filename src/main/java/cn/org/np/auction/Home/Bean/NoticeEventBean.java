/*
 * Carries a message string plus one of several payloads in a single event object: an
 * UnderlyDeBean, an SfPfUnderlyDeBean, a list of enclosures with a description and position, a
 * list of notice enclosures with content, or a plain id. Each of the five constructors sets msg
 * and only its own payload, leaving the other fields null, so a reader must know which constructor
 * built the event before relying on a getter. Every field also has a setter, so a payload can be
 * added after construction.
 */
package cn.org.np.auction.Home.Bean;

import cn.org.np.auction.Judicial.Bean.SfPfUnderlyDeBean;

import java.util.List;

public class NoticeEventBean {
    private SfPfUnderlyDeBean pfbean;
    private String msg;

    public SfPfUnderlyDeBean getPfbean() {
        return pfbean;
    }

    public void setPfbean(SfPfUnderlyDeBean pfbean) {
        this.pfbean = pfbean;
    }

    private UnderlyDeBean bean;

    /**
     * Calling any two-argument constructor with a bare null second argument does not compile,
     * since null matches the UnderlyDeBean, SfPfUnderlyDeBean and String forms alike; cast the
     * null to pick one.
     */
    public NoticeEventBean(String msg, UnderlyDeBean bean) {
        this.msg = msg;
        this.bean = bean;
    }

    public NoticeEventBean(String msg, SfPfUnderlyDeBean pfbean) {
        this.msg = msg;
        this.pfbean = pfbean;
    }

    /**
     * Leaves bean, pfbean, nlist, content and id null.
     */
    public NoticeEventBean(String msg, List<UnderlyDeBean.EnclosuresBean> list, String describe, String position) {
        this.msg = msg;
        this.list = list;
        this.describe = describe;
        this.position = position;
    }

    private List<UnderlyDeBean.EnclosuresBean> list;
    private String describe;
    /**
     * Stored as a String exactly as passed; nothing converts it to a number.
     */
    private String position;
    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public List<UnderlyDeBean.EnclosuresBean> getList() {
        return list;
    }

    public void setList(List<UnderlyDeBean.EnclosuresBean> list) {
        this.list = list;
    }

    public List<UnderlyDeBean.NoticeEnclosure> getNlist() {
        return nlist;
    }

    public void setNlist(List<UnderlyDeBean.NoticeEnclosure> nlist) {
        this.nlist = nlist;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private List<UnderlyDeBean.NoticeEnclosure> nlist;
    private String content;

    private String id;
    public NoticeEventBean(String msg, String id) {
        this.msg = msg;
        this.id = id;
    }

    /**
     * Sets only nlist and content; list, describe, position, bean, pfbean and id stay null.
     */
    public NoticeEventBean(String msg, List<UnderlyDeBean.NoticeEnclosure> nlist, String content) {
        this.msg = msg;
        this.nlist = nlist;
        this.content = content;
    }

    public UnderlyDeBean getBean() {
        return bean;
    }

    public void setBean(UnderlyDeBean bean) {
        this.bean = bean;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
