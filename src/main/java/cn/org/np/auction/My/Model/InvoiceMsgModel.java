/*
 * Reads stored invoice details and submits an invoice request. Each is a single API-service call
 * handed to the inherited subscribe helper with the caller's display flags.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * No fields; T types the transformer only.
 */
public class InvoiceMsgModel<T> extends BaseModel {

    /**
     * Identical to InvoiceMsgGlModel.getFpMsgCxData.
     */
    public void getFpMsgCxData(Context context, boolean isShowProgress, boolean isShowError, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getFpMsgCxData(), listener, transformer, isShowProgress, isShowError);
    }

    /**
     * Submits through getSqFpData, not the getSaveFpData call that InvoiceMsgGlModel uses.
     */
    public void getSqFpData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSqFpData(body), listener, transformer, isShowProgress, isShowError);
    }
}
