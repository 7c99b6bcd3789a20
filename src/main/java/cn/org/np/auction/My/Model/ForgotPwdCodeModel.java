/*
 * Two requests for the code step: a code check taking a RequestBody and a resend taking a String
 * map. Both hand their service call, with the caller's listener, transformer and flags, to the
 * inherited subscribe.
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
 * Forgotten password, code step.
 */
public class ForgotPwdCodeModel<T> extends BaseModel {

    //检查验证码
    public void getCheckCaptchaData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getCheckCaptchaData(body), listener, transformer, isShowProgress, isShowError);
    }

    //重新发送验证码
    public void getSenCaptchaData(Context context, Map<String, String> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Uses the same getSenCaptchaData call as ForgotPwdModel's first send, so a resend reaches
        // the same service method.
        subscribe(context, ApiS.getApiService().getSenCaptchaData(params), listener, transformer, isShowProgress, isShowError);
    }
}
