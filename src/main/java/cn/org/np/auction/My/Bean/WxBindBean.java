package cn.org.np.auction.My.Bean;

import cn.org.np.auction.Base.BaseObjectBean;

/**
 * WeChat binding: code "200" brings the token in data, "605" means not bound.
 */
public class WxBindBean extends BaseObjectBean<WxTokenBean> {
}
