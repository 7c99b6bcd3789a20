/*
 * Gathers the requests of one application flow, each forwarding its input to a single API-service
 * call and handing it to the inherited subscribe helper. The reads take no input, the open and
 * raise requests take a RequestBody, and the attachment upload takes a type string plus a map of
 * RequestBody parts. The class keeps nothing between calls, so the caller must carry anything an
 * upload returns that the open request needs.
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
 * Opening deposit insurance: bidder info, quota, attachments, open and raise the quota.
 */
public class OpenInsuranceModel<T> extends BaseModel {

    //投保人信息
    public void getOpenInsuranceData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Takes no input, so data comes back only through listener.
        subscribe(context, ApiS.getApiService().getOpenInsuranceData(), listener, transformer, isShowProgress, isShowError);
    }

    //提高额度
    public void getOpenTeData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Raising the quota uses getOpenTeData, a different call from the opening request below.
        subscribe(context, ApiS.getApiService().getOpenTeData(body), listener, transformer, isShowProgress, isShowError);
    }

    //开通保险
    public void getOpenBxData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Opening posts the caller's body to getOpenBxData unchanged.
        subscribe(context, ApiS.getApiService().getOpenBxData(body), listener, transformer, isShowProgress, isShowError);
    }

    //投保额度
    public void getAddEdData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Reads through getAddEdData with no input.
        subscribe(context, ApiS.getApiService().getAddEdData(), listener, transformer, isShowProgress, isShowError);
    }

    //上传附件（type 为附件类型）
    public void getFjData(Context context, String type, Map<String, RequestBody> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // type goes to getBxFjData as its own argument ahead of params, so this one upload method
        // serves each attachment kind.
        subscribe(context, ApiS.getApiService().getBxFjData(type, params), listener, transformer, isShowProgress, isShowError);
    }
}
