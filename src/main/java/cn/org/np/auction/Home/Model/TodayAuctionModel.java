/*
 * Fetches today's lots. getTodayLotsData passes the query map to the API service's today-lots
 * call. It hands that call, with the listener, the lifecycle transformer and both display flags,
 * to the base model's subscribe.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class TodayAuctionModel<T> extends BaseModel {

    public void getTodayLotsData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                 ObserverResponseListener observerResponseListener) {
        subscribe(context, ApiS.getApiService().getLotsToday(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
}
