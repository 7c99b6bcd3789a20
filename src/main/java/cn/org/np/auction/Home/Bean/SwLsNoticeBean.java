package cn.org.np.auction.Home.Bean;

/**
 * The history notices of a notice: the same reply as the notice list.
 */
public class SwLsNoticeBean extends SwNoticeBean {
}
