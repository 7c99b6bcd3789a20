/*
 * Sends one request built from an Object-valued parameter map through getBxINvoiceDeData. It hands
 * the request, with the caller's listener, transformer and flags, to the inherited subscribe.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class BxInvoiceDeModel<T> extends BaseModel {

    public void getBxDeData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getBxINvoiceDeData(params), listener, transformer, isShowProgress, isShowError);
    }
}
