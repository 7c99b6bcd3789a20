/*
 * Three requests, each passed to the inherited subscribe with the caller's listener, transformer
 * and flags. The photo upload and the state query use the same getTUData and getAuthInfo calls as
 * ArtificialPictureModel. A change to either service method therefore affects personal
 * certification too. Only the submission, getCompanyRzData, belongs to this class alone.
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
 * Organisation certification: photos, submission and the current state.
 */
public class EnterpriseCertificationModel<T> extends BaseModel {

    //上传证照
    public void getTuData(Context context, Map<String, RequestBody> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Photo parts arrive as named RequestBody values keyed by the caller.
        subscribe(context, ApiS.getApiService().getTUData(params), listener, transformer, isShowProgress, isShowError);
    }

    //提交机构认证
    public void getRzData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getCompanyRzData(body), listener, transformer, isShowProgress, isShowError);
    }

    //认证信息
    public void getAuthInfo(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAuthInfo(), listener, transformer, isShowProgress, isShowError);
    }
}
