package cn.org.np.auction.Base;

/**
 * 所有页面 View 接口的标记接口
 */
public interface BaseView {
}
