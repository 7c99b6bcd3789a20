package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * Message notice settings; no screen reads its fields.
 */
public class MyMsgNoticeBean {
}
