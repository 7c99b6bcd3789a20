/*
 * Fetches the bid records of one lot. The id and the query map go to the API service's records
 * call, and the resulting observable is handed to BaseModel.subscribe along with the caller's
 * listener, transformer and two flags.
 */
package cn.org.np.auction.Judicial.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Bid records of a judicial lot (urlname:sf).
 */
public class JudicialRecordsModel<T> extends BaseModel {

    //竞价记录
    public void getJudicialRecordsData(Context context, String id, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The argument order to subscribe differs from this method's: the listener comes before
        // the transformer, and the two flags come last.
        subscribe(context, ApiS.getApiService().getJudicialRecordsData(id, params), listener, transformer, isShowProgress, isShowError);
    }
}
