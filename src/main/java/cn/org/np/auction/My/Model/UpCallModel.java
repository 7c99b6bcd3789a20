/*
 * Wraps three requests for verifying the old phone and the person: two take a parameter map and
 * one takes a request body. Each is passed to the inherited subscribe with the caller's
 * transformer, listener and flags. The class keeps no state, so the screen orders the calls.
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
 * Checks of the old phone: send its code, check the code, and the personal id check.
 */
public class UpCallModel<T> extends BaseModel {

    //向原手机发送验证码
    public void getJmrUpEmailData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Calls the map form of getMobileCaptchaData, the same service call that
        // UpEmailModel.getJmrUpEmailData makes.
        subscribe(context, ApiS.getApiService().getMobileCaptchaData(params), listener, transformer, isShowProgress, isShowError);
    }

    //检查原手机验证码
    public void getCheckCaptchaData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The code check also takes a map, handed unchanged to getChangeCaptchaData.
        subscribe(context, ApiS.getApiService().getChangeCaptchaData(params), listener, transformer, isShowProgress, isShowError);
    }

    //个人身份验证
    public void getRzCodeData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The identity check is the only request here that takes a RequestBody.
        subscribe(context, ApiS.getApiService().getUpCallRzData(body), listener, transformer, isShowProgress, isShowError);
    }
}
