/*
 * Wraps the two new-phone requests: one with a parameter map and one with a request body. Both go
 * to the inherited subscribe with the caller's transformer, listener and flags, and nothing is
 * stored between them.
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
 * New phone: send its code and bind it.
 */
public class UpCallTwoModel<T> extends BaseModel {

    //向新手机发送验证码
    public void getJmrUpEmailData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Calls getNewMobileCaptchaData, not the getMobileCaptchaData used by UpCallModel's method
        // of the same name.
        subscribe(context, ApiS.getApiService().getNewMobileCaptchaData(params), listener, transformer, isShowProgress, isShowError);
    }

    //绑定新手机
    public void getRzCodeData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getUpCallTwoRzData(body), listener, transformer, isShowProgress, isShowError);
    }
}
