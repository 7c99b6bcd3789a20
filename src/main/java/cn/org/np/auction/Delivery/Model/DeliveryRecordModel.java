/*
 * Fetches the history records for each delivery way. Each method passes its query map to the
 * matching ApiService call and hands the result to BaseModel.subscribe, together with the context,
 * listener, transformer and both flags. The seven methods differ only in which endpoint they
 * select. The class declares no fields of its own, so calls share nothing here and may come in any
 * order.
 */
package cn.org.np.auction.Delivery.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * T only types the transformer argument, so one instance fixes the stream type for all seven
 * lookups. BaseModel itself is extended without a type argument.
 */
public class DeliveryRecordModel<T> extends BaseModel{
    public void GetWayNoticeHistoryData(Context context, Map<String, Object> queryMap, boolean isAlive,boolean isCododyscb,
                                        ObservableTransformer<T, T> transformer,
                                        ObserverResponseListener onNext) {
        // subscribe takes onNext before transformer, the reverse of this method's parameter order.
        // A new method copied from these must swap them the same way.
        subscribe(context,ApiS.getApiService().getWayNoticeHistoryData(queryMap), onNext,transformer,isAlive,isCododyscb);
    }

    public void GetWayWindowHistoryData(Context context, Map<String, Object> queryMap,boolean isAlive,boolean isCododyscb,
                                        ObservableTransformer<T, T> transformer,
                                        ObserverResponseListener onNext) {
        // Same path as the notice lookup, with getWayWindowHistoryData chosen instead.
        subscribe(context,ApiS.getApiService().getWayWindowHistoryData(queryMap), onNext,transformer,isAlive,isCododyscb);
    }

    public void GetWayMailHistoryData(Context context, Map<String, Object> queryMap,boolean isAlive,boolean isCododyscb,
                                      ObservableTransformer<T, T> transformer,
                                      ObserverResponseListener onNext) {
        // The map reaches the ApiService call as given. This layer adds no paging or filter keys,
        // so the caller supplies them all.
        subscribe(context,ApiS.getApiService().getWayMailHistoryData(queryMap), onNext,transformer,isAlive,isCododyscb);
    }

    public void GetWayPhoneHistoryData(Context context, Map<String, Object> queryMap,boolean isAlive,boolean isCododyscb,
                                       ObservableTransformer<T, T> transformer,
                                       ObserverResponseListener onNext) {
        subscribe(context,ApiS.getApiService().getWayPhoneHistoryData(queryMap), onNext,transformer,isAlive,isCododyscb);
    }

    public void GetWayNotaryHistoryData(Context context, Map<String, Object> queryMap,boolean isAlive,boolean isCododyscb,
                                        ObservableTransformer<T, T> transformer,
                                        ObserverResponseListener onNext) {
        subscribe(context,ApiS.getApiService().getWayNotaryHistoryData(queryMap), onNext,transformer,isAlive,isCododyscb);
    }

    public void GetWayEntrustHistoryData(Context context, Map<String, Object> queryMap,boolean isAlive,boolean isCododyscb,
                                         ObservableTransformer<T, T> transformer,
                                         ObserverResponseListener onNext) {
        subscribe(context,ApiS.getApiService().getWayEntrustHistoryData(queryMap), onNext,transformer,isAlive,isCododyscb);
    }

    public void GetWayNoteHistoryData(Context context, Map<String, Object> queryMap,boolean isAlive,boolean isCododyscb,
                                         ObservableTransformer<T, T> transformer,
                                         ObserverResponseListener onNext) {
        subscribe(context,ApiS.getApiService().getWayNoteHistoryData(queryMap), onNext,transformer,isAlive,isCododyscb);
    }
}
