/*
 * Reads options, submits a choice and reads the saved choice, each as one API-service call handed
 * to the inherited subscribe helper. No state is kept, so the caller decides whether to read the
 * saved choice before or after submitting.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * Preferences: regions, the saved preference and its submission.
 */
public class PreferenceModel<T> extends BaseModel {

    //地区
    public void getPreferenceData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The service call is getSiteLotsData, whose name differs from this method's.
        subscribe(context, ApiS.getApiService().getSiteLotsData(), listener, transformer, isShowProgress, isShowError);
    }

    //提交偏好
    public void getSubmitMyPreferenceData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The body is sent to getSubmitMyPreferenceData as the caller built it.
        subscribe(context, ApiS.getApiService().getSubmitMyPreferenceData(body), listener, transformer, isShowProgress, isShowError);
    }

    //已保存的偏好
    public void getSyncMyPreferenceData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This is the same call as LoginModel.getSyncMyPreferenceData.
        subscribe(context, ApiS.getApiService().getSyncMyPreferenceData(), listener, transformer, isShowProgress, isShowError);
    }
}
