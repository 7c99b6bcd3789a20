/*
 * Receives WeChat's callback intent and hands it to the shared API object, which dispatches to
 * onReq and onResp. The activity then closes at once without showing anything.
 */
package cn.org.np.auction.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import cn.org.np.auction.Judicial.Bean.WxEventBean;
import cn.org.np.auction.Utils.ApplicationUtil;

/**
 * 微信回调：微信登录授权成功时把 code 交给 LoginActivity（WxEventBean("login", code)）
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationUtil.api.handleIntent(getIntent(), this);
        // Finishing right away keeps no blank screen on the back stack.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        // 微信发来的请求：本应用没有要处理的
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful auth response is posted; cancelled or denied auth responses and all
        // other response types are dropped. The type check is what lets the cast read the code.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WxEventBean("login", ((SendAuth.Resp) resp).code));
        }
    }
}
