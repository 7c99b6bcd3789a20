/*
 * Sends a query map to the service's getLsFwfData call and passes the request, with the caller's
 * listener, transformer and two display flags, to the inherited subscribe helper. Nothing is kept
 * between calls.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Software-fee invoice history.
 */
public class HistoricalSysModel<T> extends BaseModel {

    //软件使用费开票历史
    public void getKpFwfData(Map<String, Object> params, Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Arguments are reordered for subscribe: listener comes before transformer, and the two
        // flags go last.
        subscribe(context, ApiS.getApiService().getLsFwfData(params), listener, transformer, isShowProgress, isShowError);
    }
}
