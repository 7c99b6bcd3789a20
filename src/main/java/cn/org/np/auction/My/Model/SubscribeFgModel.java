/*
 * Lists and cancels viewing appointments through the shared API service. Each request goes to the
 * inherited subscribe with the caller's transformer, listener and flags.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * My viewing appointments of pf lots (urlname:sf).
 */
public class SubscribeFgModel<T> extends BaseModel {

    //我的看样
    public void getMyKyData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The list request calls getMySfPfKyData with the caller's map, so any filters come only
        // from that map.
        subscribe(context, ApiS.getApiService().getMySfPfKyData(params), listener, transformer, isShowProgress, isShowError);
    }

    //取消看样
    public void getCancleKyData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Cancelling needs only the appointment id string.
        subscribe(context, ApiS.getApiService().getCancleKyData(id), listener, transformer, isShowProgress, isShowError);
    }
}
