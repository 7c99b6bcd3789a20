/*
 * Covers invoicing of orders: read the default title, read the limit, fetch title suggestions,
 * then submit. Each method forwards its input to one API-service call and passes it to the
 * inherited subscribe helper. Nothing is stored, so the title and limit read earlier reach the
 * submission only through the body the caller builds.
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
 * Invoicing software-fee orders.
 */
public class OrderFpModel<T> extends BaseModel {

    //默认发票抬头
    public void getFpMsgCxData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This is the same getFpMsgCxData call used by InvoiceMsgModel and InvoiceMsgGlModel.
        subscribe(context, ApiS.getApiService().getFpMsgCxData(), listener, transformer, isShowProgress, isShowError);
    }

    //专票限额
    public void getFpXeData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Takes no input; the service call is getFpXeData.
        subscribe(context, ApiS.getApiService().getFpXeData(), listener, transformer, isShowProgress, isShowError);
    }

    //发票抬头联想
    public void getAutoInvoiceTitle(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This is the same getAutoInvoiceTitle call as InvoiceMsgGlModel.getAutoInvoiceTitle.
        subscribe(context, ApiS.getApiService().getAutoInvoiceTitle(params), listener, transformer, isShowProgress, isShowError);
    }

    //申请开票
    public void getSoftWareFpData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Submits to getSoftwareFpData, which has a lower-case w unlike this method's name.
        subscribe(context, ApiS.getApiService().getSoftwareFpData(body), listener, transformer, isShowProgress, isShowError);
    }
}
