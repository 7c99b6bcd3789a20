package cn.org.np.auction.My.Bean;

import cn.org.np.auction.Base.BaseObjectBean;

/**
 * Login by phone code: code "200" brings the token in data.
 */
public class CallLoginBean extends BaseObjectBean<WxTokenBean> {
}
