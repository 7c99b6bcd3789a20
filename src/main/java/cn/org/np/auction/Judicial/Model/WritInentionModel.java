/*
 * Requests an SMS captcha with a query map and submits an intention with a caller-built body. Each
 * call goes through BaseModel.subscribe with the caller's listener, transformer and flags. The two
 * methods share no state, so nothing here makes sure a code was requested before the intention is
 * submitted.
 */
package cn.org.np.auction.Judicial.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Intention letter: SMS code and save.
 */
public class WritInentionModel<T> extends BaseModel {

    //短信验证码
    public void GetSmsCaptchaData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The map is passed straight to getSmsCaptchaData, and its keys are not checked here.
        subscribe(context, ApiS.getApiService().getSmsCaptchaData(params), listener, transformer, isShowProgress, isShowError);
    }

    //提交意向
    public void GetSaveInentionData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This method reads nothing from the body and does not wait for, or refer to, an earlier
        // GetSmsCaptchaData call.
        subscribe(context, ApiS.getApiService().getSaveInentionData(body), listener, transformer, isShowProgress, isShowError);
    }
}
