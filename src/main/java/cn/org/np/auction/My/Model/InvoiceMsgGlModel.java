/*
 * Reads the stored invoice details, saves new ones and looks up title suggestions. Each is one
 * API-service call passed to the inherited subscribe helper. The class holds no state, so reading
 * and saving are not ordered here.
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
 * The read and suggestion calls here are the same ones used by InvoiceMsgModel and OrderFpModel.
 */
public class InvoiceMsgGlModel<T> extends BaseModel {

    /**
     * Takes no request input. InvoiceMsgModel and OrderFpModel make the same getFpMsgCxData call.
     */
    public void getFpMsgCxData(Context context, boolean isShowProgress, boolean isShowError, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getFpMsgCxData(), listener, transformer, isShowProgress, isShowError);
    }

    /**
     * Saving uses getSaveFpData, which is a different service call from
     * InvoiceMsgModel.getSqFpData.
     */
    public void getSaveMsgData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSaveFpData(body), listener, transformer, isShowProgress, isShowError);
    }

    /**
     * This is the same getAutoInvoiceTitle call as OrderFpModel.getAutoInvoiceTitle, and the map
     * is forwarded as given.
     */
    public void getAutoInvoiceTitle(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAutoInvoiceTitle(params), listener, transformer, isShowProgress, isShowError);
    }
}
