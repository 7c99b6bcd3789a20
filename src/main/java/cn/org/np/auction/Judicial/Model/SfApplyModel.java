/*
 * Covers registration for a lot in three API calls: loading the registration order by id,
 * registering directly when no deposit is due, and paying the deposit with a caller-built body.
 * Each call is passed to BaseModel.subscribe with the caller's listener, transformer and flags.
 * The class keeps no state, so the caller decides which call follows which.
 */
package cn.org.np.auction.Judicial.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * Judicial lot registration and deposit payment (urlname:sf).
 */
public class SfApplyModel<T> extends BaseModel {

    //报名订单信息
    public void getJudicialApplyData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getJudicialApplyData(id), listener, transformer, isShowProgress, isShowError);
    }

    //无需缴纳保证金时直接报名
    public void getZzTsJmrPayData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Only the id is sent here. The caller chooses between this path and getAppPaymentData;
        // nothing in this class makes that choice.
        subscribe(context, ApiS.getApiService().getSfTsJmrData(id), listener, transformer, isShowProgress, isShowError);
    }

    //保证金支付
    public void getAppPaymentData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The payment body is sent as built, and this class reads no field from it.
        subscribe(context, ApiS.getApiService().getSfPaymentData(body), listener, transformer, isShowProgress, isShowError);
    }
}
