/*
 * Handles software orders and payment: cancelling an unpaid order, loading order, payment and
 * checkout details, checking a payment's status, fetching a prepayment amount, and recording a
 * user agreement confirmation. Each method turns its input into one service observable via
 * ApiS.getApiService() and passes it to BaseModel.subscribe with the caller's context, listener,
 * transformer and two display flags. The class holds no fields, so any sequence between these
 * calls is kept by the caller.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class OrderDeModel<T> extends BaseModel {

    //取消待支付软件订单
    public void getZfCxData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                            ObserverResponseListener observerResponseListener) {

        // Cancellation is sent as a map through getSoftwareCx. The caller fills the map, and no
        // keys are added here.
        subscribe(context, ApiS.getApiService().getSoftwareCx(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //获取软件订单支付信息
    public void getOrderDeData(Context context, RequestBody RequestBody, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                               ObserverResponseListener observerResponseListener) {

        // The parameter named RequestBody is of type RequestBody and is forwarded untouched.
        subscribe(context, ApiS.getApiService().getSoftwareDe(RequestBody), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //获取待支付软件订单数据
    public void getAppPaymentData(Context context, RequestBody RequestBody, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                  ObserverResponseListener observerResponseListener) {

        // ApplyModel.getAppPaymentData has this same name but calls a different service method.
        // This one calls getSoftwareData, so the two are not interchangeable.
        subscribe(context, ApiS.getApiService().getSoftwareData(RequestBody), observerResponseListener, io, isShowProgress, isShowDialogl);
    }


    //获取收银台详情
    public void getPaymentDetailData(Context context, RequestBody RequestBody, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                     ObserverResponseListener observerResponseListener) {

        // Checkout details come from cashRegisterInfo. The body is passed on unchanged, and
        // subscribe receives the listener before the transformer.
        subscribe(context, ApiS.getApiService().cashRegisterInfo(RequestBody), observerResponseListener, io, isShowProgress, isShowDialogl);
    }


    //微信支付订单状态获取
    public void getPaymentOrderStatus(Context context, Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                      ObserverResponseListener observerResponseListener) {

        // Takes a map, not a RequestBody body, unlike most calls in this class.
        subscribe(context, ApiS.getApiService().getPaymentOrderStatus(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }


    //获取预付款金额
    public void getPrePaymentData(Context context, RequestBody RequestBody, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                  ObserverResponseListener observerResponseListener) {

        // getPrePaymentData calls paymentBidderPay, so the wrapper name and the service method
        // name differ. The body is forwarded as given.
        subscribe(context, ApiS.getApiService().paymentBidderPay(RequestBody), observerResponseListener, io, isShowProgress, isShowDialogl);
    }


    //添加用户协议签名记录
    public void addAppUserAgreementConfirmRecord(Context context, RequestBody jsonBody, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                                 ObserverResponseListener observerResponseListener) {
        // The service method AddAppUserAgreementConfirmRecord starts with a capital letter, unlike
        // this wrapper. This is the only method in the class whose body parameter is named
        // jsonBody.
        subscribe(context, ApiS.getApiService().AddAppUserAgreementConfirmRecord(jsonBody), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
}
