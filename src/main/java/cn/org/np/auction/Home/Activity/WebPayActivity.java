/*
 * Reuses WebXyActivity unchanged except for the default title, which getDefTitle sets to the
 * online-payment label.
 */
package cn.org.np.auction.Home.Activity;

import cn.org.np.auction.My.Activity.WebXyActivity;

/**
 * 保单等在线支付网页，"url" 传入支付地址；返回后由来源页重新查询支付状态
 */
public class WebPayActivity extends WebXyActivity {

    @Override
    protected String getDefTitle() {
        return "在线支付";
    }
}
