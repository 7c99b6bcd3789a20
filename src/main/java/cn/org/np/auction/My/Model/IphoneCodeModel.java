/*
 * A two-step code login: a code request driven by a query map, then a login request carrying a
 * RequestBody. Each step is forwarded to one API-service call and the inherited subscribe helper.
 * The class keeps no state, so passing the received code into the second step is the caller's job.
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
 * SMS-code login.
 */
public class IphoneCodeModel<T> extends BaseModel {

    //发送登录验证码
    public void getSmsCodeData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This is the same getCallLoginCaptchaData call as LoginModel.getSmsCodeData.
        subscribe(context, ApiS.getApiService().getCallLoginCaptchaData(params), listener, transformer, isShowProgress, isShowError);
    }

    //验证码登录
    public void getCallLoginData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This is the same getCallLoginData call as LoginModel.getCallLoginData.
        subscribe(context, ApiS.getApiService().getCallLoginData(body), listener, transformer, isShowProgress, isShowError);
    }
}
