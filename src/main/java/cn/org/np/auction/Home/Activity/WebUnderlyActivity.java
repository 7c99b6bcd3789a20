/*
 * Reuses WebXyActivity, overriding only getDefTitle to supply a detail-page default title.
 */
package cn.org.np.auction.Home.Activity;

import cn.org.np.auction.My.Activity.WebXyActivity;

/**
 * 标的链接、VR 看样、专题活动等网页，"url" 传入地址
 */
public class WebUnderlyActivity extends WebXyActivity {

    @Override
    protected String getDefTitle() {
        return "详情";
    }
}
