/*
 * Three requests: registration through getMailcaptchaData, the code send through getSendMailData
 * and the code check through getMailvalidityData. These are the same service calls AddNumberModel
 * uses for its mail steps, so the two classes share server behaviour. Here the map-taking methods
 * put params before context.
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
 * Organisation registration, mail step.
 */
public class EnterpriseRgemilModel<T> extends BaseModel {

    //邮箱注册
    public void getMailCaptchaData(Map<String, String> params, Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getMailcaptchaData(params), listener, transformer, isShowProgress, isShowError);
    }

    //发送邮箱验证码
    public void getSendCaptchaData(Map<String, String> params, Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Named getSendCaptchaData, but it sends the mail code rather than a phone code.
        subscribe(context, ApiS.getApiService().getSendMailData(params), listener, transformer, isShowProgress, isShowError);
    }

    //检查邮箱验证码
    public void getValidityData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getMailvalidityData(body), listener, transformer, isShowProgress, isShowError);
    }
}
