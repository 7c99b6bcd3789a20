/*
 * Covers the three posts of the intent-letter form, each carrying a caller-built RequestBody:
 * submitting the intent details, sending a verification code and checking that code. Each method
 * turns its body into a service Observable and hands it to the inherited subscribe with the
 * listener, lifecycle transformer and flags. No state links the calls, so the caller must order
 * sending, checking and submitting itself.
 */
package cn.org.np.auction.AssetsInvestment.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public class WriteLetterOfIntentModel<T> extends BaseModel {
    /**
     * 注册意向信息
     * @param context
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getRegisterData(Context context, RequestBody body, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        subscribe(context, ApiS.getApiService().getWriteIntentData(body), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }
    /**
     * 发送验证码
     * @param context
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getSendCaptchaData(Context context, RequestBody body, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        // Posts the body to getWriteIntentSendsmsData. The caller and the service decide which
        // fields it must contain; nothing here checks them.
        subscribe(context, ApiS.getApiService().getWriteIntentSendsmsData(body), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }
    /**
     * 校验验证码
     * @param context
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getCheckCaptchaData(Context context, RequestBody body, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        // The check is sent to getWriteIntentSendContentData with the body passed through
        // untouched.
        subscribe(context, ApiS.getApiService().getWriteIntentSendContentData(body), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }
}
