/*
 * Wraps one API-service call so a caller can fetch a list with a query map. The class holds no
 * fields, and the request and its display options go straight to the inherited subscribe helper.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Insurance-policy invoices (invoiceStatus 0 = to apply for, 1 = issued).
 */
public class HistoricalBxModel<T> extends BaseModel {

    //保单发票列表
    public void getKpBxData(Map<String, Object> params, Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The method name and the service call differ: getKpBxData calls getBxLsData. params reach
        // the service unchanged, so any key the server expects, such as the invoice status, must
        // already be in the map.
        subscribe(context, ApiS.getApiService().getBxLsData(params), listener, transformer, isShowProgress, isShowError);
    }
}
