/*
 * Four requests for the phone step, each handed to the inherited subscribe. The class holds no
 * state, so the caller carries the captcha random value, the sent code and the check result from
 * step to step. getBindMobileData lists params before context, unlike the rest of this class.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Organisation registration, phone step: captcha image, phone code, code check and the account.
 */
public class EnterpriseRgcallModel<T> extends BaseModel {

    //发送手机验证码
    public void getBindMobileData(Map<String, String> params, Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Uses the same getBindMobileData call as AddNumberModel's organisation phone send.
        subscribe(context, ApiS.getApiService().getBindMobileData(params), listener, transformer, isShowProgress, isShowError);
    }

    //图形验证码随机数
    public void getRegisterData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Named getRegisterData, yet it fetches the image random value through getImgrandomData.
        subscribe(context, ApiS.getApiService().getImgrandomData(), listener, transformer, isShowProgress, isShowError);
    }

    //检查手机验证码
    public void getMobilPicchaData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Uses the same getMobilPicchaData check as AddNumberModel.
        subscribe(context, ApiS.getApiService().getMobilPicchaData(body), listener, transformer, isShowProgress, isShowError);
    }

    //机构用户注册
    public void getRguserData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getRguserData(body), listener, transformer, isShowProgress, isShowError);
    }
}
