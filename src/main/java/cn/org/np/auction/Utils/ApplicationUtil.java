package cn.org.np.auction.Utils;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.MediaType;

/**
 * 应用的 Application：全局 Context、JSON 请求体类型、微信 api
 */
public class ApplicationUtil extends Application {

    /** 微信开放平台 AppID（与 LoginActivity 里的占位一致） */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static Context mContext;
    public static IWXAPI api;
    /** 本次启动是否已检测过版本：0 未检测，1 已检测 */
    public static int istime = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        // utilcode's own start-up provider comes from its AAR manifest, which this build does not merge
        com.blankj.utilcode.util.Utils.init(this);
        AllActivityUtils.register(this);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }
}
