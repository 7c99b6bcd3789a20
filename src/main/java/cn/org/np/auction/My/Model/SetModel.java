/*
 * Groups five settings-screen requests on the shared API service. Three take no input, while the
 * version check and the device call take a parameter map that is handed on as given. Each request
 * goes through the inherited subscribe with the caller's transformer, listener and flags, and the
 * class keeps no state between calls.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Settings: logout, push id, app version, and the collected personal information.
 */
public class SetModel<T> extends BaseModel {

    //退出登录
    public void getLogoutData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Sends no body or parameters of its own.
        subscribe(context, ApiS.getApiService().getLogoutData(), listener, transformer, isShowProgress, isShowError);
    }

    //检查新版本
    public void getVersionData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The params map is passed unchanged to getAppVersionData, so the caller chooses which
        // keys it holds.
        subscribe(context, ApiS.getApiService().getAppVersionData(params), listener, transformer, isShowProgress, isShowError);
    }

    //删除推送 id
    public void getPushDelData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Takes no input, unlike the push id save in RegisterSetPwdModel, which sends a body.
        subscribe(context, ApiS.getApiService().getWtPushIdDelData(), listener, transformer, isShowProgress, isShowError);
    }

    //个人基本信息
    public void getUserBasicData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getUserBasicData(), listener, transformer, isShowProgress, isShowError);
    }

    //设备信息
    public void getDeviceData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Like the version check, the device request passes the caller's map through unchanged.
        subscribe(context, ApiS.getApiService().getDeviceData(params), listener, transformer, isShowProgress, isShowError);
    }
}
