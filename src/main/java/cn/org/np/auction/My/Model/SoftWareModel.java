/*
 * Wraps three software-fee requests on the shared API service: the order list from a parameter
 * map, a payment code from a request body, and a check that takes no input. Each is passed to the
 * inherited subscribe with the caller's transformer, listener and flags, and nothing is stored
 * between calls.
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
 * Software-fee orders, their payment code and the arrears check.
 */
public class SoftWareModel<T> extends BaseModel {

    //软件使用费订单
    public void getSoftWareData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSoftWareData(params), listener, transformer, isShowProgress, isShowError);
    }

    //获取支付码
    public void acquirePaymentCode(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The caller builds the body, and it is sent as is.
        subscribe(context, ApiS.getApiService().acquirePaymentCode(body), listener, transformer, isShowProgress, isShowError);
    }

    //欠缴检查
    public void getSoftWareNumData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The wrapper name differs from the service call it makes, checkSoftwareCharge; the
        // listener receives that check's result.
        subscribe(context, ApiS.getApiService().checkSoftwareCharge(), listener, transformer, isShowProgress, isShowError);
    }
}
