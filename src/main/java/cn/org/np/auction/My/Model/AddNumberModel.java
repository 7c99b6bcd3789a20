/*
 * Each method turns one call into a single request from the shared API service and hands it to the
 * inherited subscribe. Its own arguments are reordered so the listener comes before the
 * transformer. The phone, mail and organisation steps each have a send method and a check method.
 * The class holds no state, so the caller must keep the steps in order and carry values between
 * them. Most calls take a RequestBody, including the phone send. String maps are used only for
 * mail registration, the mail send and the organisation phone send.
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
 * Creating an account for a WeChat login: registration requests and the WeChat binding.
 */
public class AddNumberModel<T> extends BaseModel {

    //发送手机验证码
    public void getSendCaptchaData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The phone send takes a RequestBody, unlike the organisation phone send below, which
        // takes a map.
        subscribe(context, ApiS.getApiService().getSendCaptchaData(body), listener, transformer, isShowProgress, isShowError);
    }

    //检查手机验证码
    public void getMobileCaptchaData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Checks the phone code. Nothing here keeps the sent code, so the caller must put it in
        // the body.
        subscribe(context, ApiS.getApiService().getMobileCaptchaData(body), listener, transformer, isShowProgress, isShowError);
    }

    //邮箱注册
    public void getMailCaptchaData(Context context, Map<String, String> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Calls getMailcaptchaData, whose name differs from this method only in letter case;
        // search the service by that spelling.
        subscribe(context, ApiS.getApiService().getMailcaptchaData(params), listener, transformer, isShowProgress, isShowError);
    }

    //发送邮箱验证码
    public void getSendmailCaptchaData(Context context, Map<String, String> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Maps to getSendMailData, the same service call EnterpriseRgemilModel uses for its mail
        // send.
        subscribe(context, ApiS.getApiService().getSendMailData(params), listener, transformer, isShowProgress, isShowError);
    }

    //检查邮箱验证码
    public void getValidityData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Maps to getMailvalidityData; the organisation mail step shares this same service call.
        subscribe(context, ApiS.getApiService().getMailvalidityData(body), listener, transformer, isShowProgress, isShowError);
    }

    //绑定微信
    public void getWxBindData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The binding body goes straight to the service call; this model neither reads nor changes
        // it.
        subscribe(context, ApiS.getApiService().getWxBindData(body), listener, transformer, isShowProgress, isShowError);
    }

    //机构绑定手机发送验证码
    public void getBindMobileData(Context context, Map<String, String> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Shares getBindMobileData with EnterpriseRgcallModel, which takes the same map but lists
        // params before context.
        subscribe(context, ApiS.getApiService().getBindMobileData(params), listener, transformer, isShowProgress, isShowError);
    }

    //机构检查手机验证码
    public void getMobilPicchaData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Uses the same getMobilPicchaData call as EnterpriseRgcallModel's phone check, so both
        // flows reach one service method.
        subscribe(context, ApiS.getApiService().getMobilPicchaData(body), listener, transformer, isShowProgress, isShowError);
    }

    //个人用户注册
    public void getUserPwdData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Maps to getUserData; the method name mentions a password, but the service call does not.
        subscribe(context, ApiS.getApiService().getUserData(body), listener, transformer, isShowProgress, isShowError);
    }

    //机构用户注册
    public void getRguserData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Organisation registration here uses the same getRguserData call as
        // EnterpriseRgcallModel.
        subscribe(context, ApiS.getApiService().getRguserData(body), listener, transformer, isShowProgress, isShowError);
    }

    //手机号是否可用
    public void getIphoneValidityData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Availability check for a phone number, sent as a RequestBody like the other checks.
        subscribe(context, ApiS.getApiService().getIphoneValidityData(body), listener, transformer, isShowProgress, isShowError);
    }
}
