/*
 * Two request starters for lot search data. Each gets an observable from the shared API service
 * and passes it, with the caller's listener, lifecycle transformer and both flags, to the
 * inherited subscribe method. The argument order is fixed: listener before transformer, the
 * reverse of the method parameters.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.Map;

public class UnderlyListModel<T> extends BaseModel {


    /**
     * The query map goes to the endpoint as it is. The raw Observable cast drops the element type,
     * so the listener gets untyped results to cast.
     */
    public void getUnderlyListData(Context context, Map<String, Object> maps, boolean isShowProgress, boolean isCancel,
                                   ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, (Observable) ApiS.getApiService()
                        .getSearchUnderlyData(maps)
                , listener, transformer, isShowProgress, isCancel);
    }

    /**
     * Takes no query input; only the flags and callbacks differ between calls.
     */
    public void getLocationData(Context context, boolean isShowProgress, boolean isCancel,
                                   ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, (Observable) ApiS.getApiService()
                        .getSearchLocationData()
                , listener, transformer, isShowProgress, isCancel);
    }


}
