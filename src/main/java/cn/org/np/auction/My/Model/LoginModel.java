/*
 * Collects the requests of a login flow, each a single API-service call handed to the inherited
 * subscribe helper with the caller's listener, transformer and display flags. The password, code
 * and auxiliary logins take a RequestBody, WeChat login and code sending take a query map, and the
 * follow-up reads take nothing. No fields are kept, so whatever one call returns is not carried
 * into the next here. Any ordering, such as logging in before reading the account, is left to the
 * caller.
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
 * Login by password, SMS code, WeChat or as an auxiliary (pf) account, then the account and its
 * preferences.
 */
public class LoginModel<T> extends BaseModel {

    //是否需要图形验证码
    public void getLoginCaptchaData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Sends no arguments, so the answer arrives only through listener.
        subscribe(context, ApiS.getApiService().getLoginCaptchaData(), listener, transformer, isShowProgress, isShowError);
    }

    //发送登录验证码
    public void getSmsCodeData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This is the same service call as IphoneCodeModel.getSmsCodeData.
        subscribe(context, ApiS.getApiService().getCallLoginCaptchaData(params), listener, transformer, isShowProgress, isShowError);
    }

    //密码登录
    public void getLoginData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Password login posts the caller's body to getLoginData. Any picture code the first call
        // asked for can only travel inside this body.
        subscribe(context, ApiS.getApiService().getLoginData(body), listener, transformer, isShowProgress, isShowError);
    }

    //验证码登录
    public void getCallLoginData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This is the same getCallLoginData call as IphoneCodeModel.getCallLoginData.
        subscribe(context, ApiS.getApiService().getCallLoginData(body), listener, transformer, isShowProgress, isShowError);
    }

    //登录用户信息
    public void getLoginMineData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This is the same call as InformationModel.getLoginMineData.
        subscribe(context, ApiS.getApiService().getLoginMineData(), listener, transformer, isShowProgress, isShowError);
    }

    //已保存的偏好
    public void getSyncMyPreferenceData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This is the same getSyncMyPreferenceData call as
        // PreferenceModel.getSyncMyPreferenceData.
        subscribe(context, ApiS.getApiService().getSyncMyPreferenceData(), listener, transformer, isShowProgress, isShowError);
    }

    //微信登录
    public void getWxTokenData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // WeChat login takes a query map, not a RequestBody like the other logins here.
        subscribe(context, ApiS.getApiService().getWxTokenData(params), listener, transformer, isShowProgress, isShowError);
    }

    //拍辅登录
    public void getPfLoginData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The auxiliary login has its own service call, getPfLoginData, separate from
        // getLoginData.
        subscribe(context, ApiS.getApiService().getPfLoginData(body), listener, transformer, isShowProgress, isShowError);
    }

    //拍辅用户信息
    public void getPfLoginMineData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The service method is spelled getPfLoginMainData, with Main rather than Mine.
        subscribe(context, ApiS.getApiService().getPfLoginMainData(), listener, transformer, isShowProgress, isShowError);
    }

    //保存拍辅推送 id
    public void getPfPushSaveData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Uses getPfPushIdSaveData, which is distinct from the getWtPushIdSaveData call in
        // MyFgModel.getPushSaveData.
        subscribe(context, ApiS.getApiService().getPfPushIdSaveData(body), listener, transformer, isShowProgress, isShowError);
    }
}
