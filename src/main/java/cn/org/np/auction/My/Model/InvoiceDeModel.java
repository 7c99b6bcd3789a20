/*
 * Three requests around an invoice: two lookups driven by query maps and one send driven by a
 * RequestBody. Each is forwarded to a single API-service call and then to the inherited subscribe
 * helper. No state is held, so the calls are independent of one another.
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
 * The class is generic only so the transformer's type matches the caller's; it declares no fields.
 */
public class InvoiceDeModel<T> extends BaseModel {

    /**
     * The method name says InvoiceDe, but the service call is getFwfInvoiceDeData.
     */
    public void getInvoiceDeData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getFwfInvoiceDeData(params), listener, transformer, isShowProgress, isShowError);
    }

    /**
     * params are passed to getInvoiceListData untouched.
     */
    public void getInvoiceListData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getInvoiceListData(params), listener, transformer, isShowProgress, isShowError);
    }

    /**
     * The body is sent through getCfMailData, and its content is built entirely by the caller.
     */
    public void getCfMailData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getCfMailData(body), listener, transformer, isShowProgress, isShowError);
    }
}
