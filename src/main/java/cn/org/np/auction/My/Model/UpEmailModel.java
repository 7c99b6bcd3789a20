/*
 * Wraps two requests on the shared API service: a code request from a parameter map and a check
 * from a request body. Each is handed to the inherited subscribe with the caller's transformer,
 * listener and flags.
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
 * Binding a mail to an organisation account: phone code and its check.
 */
public class UpEmailModel<T> extends BaseModel {

    //发送手机验证码
    public void getJmrUpEmailData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Uses the map form of getMobileCaptchaData, the same call as
        // UpCallModel.getJmrUpEmailData.
        subscribe(context, ApiS.getApiService().getMobileCaptchaData(params), listener, transformer, isShowProgress, isShowError);
    }

    //检查手机验证码
    public void getCheckData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The check goes to getEmailCheckData with the caller's body.
        subscribe(context, ApiS.getApiService().getEmailCheckData(body), listener, transformer, isShowProgress, isShowError);
    }
}
