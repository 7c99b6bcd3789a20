/*
 * Groups six apply-flow requests behind one generic model. Each method builds one observable from
 * ApiS.getApiService() and passes it to BaseModel.subscribe with the caller's context, listener,
 * transformer and the two flags. Four methods take a RequestBody, one takes a bare order id
 * string, and getTuData takes a map from names to RequestBody values.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Requests for the apply and deposit flow. Body-based calls take a RequestBody built by the caller, and
 * this class adds nothing to it.
 */
public class ApplyModel<T> extends BaseModel {
    //保证金缴费信息
    public void getBdsqData(Context context, RequestBody jsonBody, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                            ObserverResponseListener observerResponseListener) {

        // T only fixes the transformer as ObservableTransformer<T, T>, so the transformer must
        // keep the element type unchanged. getBdsqData calls getBdSqData on the service; the two
        // names differ only in letter case.
        subscribe(context, ApiS.getApiService().getBdSqData(jsonBody), observerResponseListener, io, isShowProgress, isShowDialogl);
    }


    //获取待缴保证金资产包
    public void getApplyFullAucLotData(Context context, RequestBody jsonBody, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                       ObserverResponseListener observerResponseListener) {

        // The two booleans move from before the transformer to after it in the subscribe call, and
        // they keep their relative order there. Because both are boolean, swapping isShowProgress
        // and isShowDialogl would still compile.
        subscribe(context, ApiS.getApiService().getApplyFullAucLotData(jsonBody), observerResponseListener, io, isShowProgress, isShowDialogl);
    }


    //获取报名资产包
    public void getApplyLotData(Context context, RequestBody jsonBody, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                ObserverResponseListener observerResponseListener) {

        // getApplyLotData and getApplyFullAucLotData both take a body and differ only in the
        // service method they call. The body each expects is set entirely by the caller.
        subscribe(context, ApiS.getApiService().getApplyLotData(jsonBody), observerResponseListener, io, isShowProgress, isShowDialogl);
    }


    //支付详情
    public void getAppPaymentData(Context context, RequestBody jsonBody, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                  ObserverResponseListener observerResponseListener) {

        // OrderDeModel has a method with this same name, but that one calls a different service
        // method, getSoftwareData.
        subscribe(context, ApiS.getApiService().getAppPaymentData(jsonBody), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //获取报名订单详情数据
    public void getApplyOrderInfoData(Context context, String orderId, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                      ObserverResponseListener observerResponseListener) {

        // orderId is a plain String rather than a body. It is passed as the only argument, with no
        // check for null or empty.
        subscribe(context, ApiS.getApiService().getApplyOrderInfoData(orderId), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //上传图片
    public void getTuData(Context context, Map<String, RequestBody> jsonBody, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                          ObserverResponseListener observerResponseListener) {

        // This getTuData calls getApplyImgData. AuctionRegisterModel also has a getTuData, but
        // that one calls registrationUploadImgData.
        subscribe(context, ApiS.getApiService().getApplyImgData(jsonBody), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
}
