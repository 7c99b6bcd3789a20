/*
 * Wraps four requests for the phone step of registration. Each request is built from the shared
 * API service and passed to the inherited subscribe with the caller's listener, transformer and
 * progress and error flags. The class keeps no state, so the screen decides the order of the
 * calls. Each result reaches only the listener given to that call.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * Personal registration, phone step.
 */
public class RegisterIphoneModel<T> extends BaseModel {

    //图形验证码随机数
    public void getRegisterData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Takes no body, because the random value comes from a service call with no arguments.
        subscribe(context, ApiS.getApiService().getImgrandomData(), listener, transformer, isShowProgress, isShowError);
    }

    //检查手机验证码
    public void getMobileCaptchaData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The caller builds the RequestBody, and it is passed straight into the service call.
        subscribe(context, ApiS.getApiService().getMobileCaptchaData(body), listener, transformer, isShowProgress, isShowError);
    }

    //手机号是否可用
    public void getIphonevalidityData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getIphoneValidityData(body), listener, transformer, isShowProgress, isShowError);
    }

    //发送手机验证码
    public void getSendCaptchaData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This is the same send pattern as the check above; only the service method differs.
        subscribe(context, ApiS.getApiService().getSendCaptchaData(body), listener, transformer, isShowProgress, isShowError);
    }
}
