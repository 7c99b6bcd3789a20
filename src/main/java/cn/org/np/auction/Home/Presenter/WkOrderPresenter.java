/*
 * Presenter for the WkOrder screen. Each of its two methods passes its request to a WkOrderModel
 * along with the view's lifecycle binding. The model's result is then cast to FwfPaymentBean or
 * WkOrderBean and handed to the view; on failure, the handled error message is shown as a short
 * toast. A view must be attached when a method is called, because bindLifecycle() is read from it
 * before the request starts. Both callbacks check getView() first, so results that arrive after
 * the view detaches are dropped.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Home.Bean.FwfPaymentBean;
import cn.org.np.auction.Home.Bean.WkOrderBean;
import cn.org.np.auction.Home.Contract.WkOrderContract;
import cn.org.np.auction.Home.Model.WkOrderModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

public class WkOrderPresenter extends WkOrderContract.Presenter {
    private Context context;
    /**
     * One model per presenter; every request from this presenter goes through it.
     */
    private WkOrderModel model = new WkOrderModel();

    public WkOrderPresenter(Context context){this.context = context;}

    @Override
    public void GetAppPaymentData(RequestBody requestBody, boolean turnOnProgress, boolean cache) {
        // turnOnProgress and cache are passed to the model unchanged, and the lifecycle binding
        // ties the request to the current view.
        model.getAppPaymentData(context, requestBody, turnOnProgress, cache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The cast expects this request to deliver a FwfPaymentBean; any other type
                    // throws ClassCastException here.
                    getView().GetAppPaymentSuccess((FwfPaymentBean) o);
                }
            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    // handleException turns the throwable into an object whose message is shown as
                    // it is, with no extra view callback.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                }
            }
        });
    }

    @Override
    public void GetWkData(String userId, boolean turnOnProgress, boolean cache) {
        // Same flow as GetAppPaymentData, keyed by userId and delivering a WkOrderBean.
        model.getWkData(context, userId, turnOnProgress, cache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetWkSuccess((WkOrderBean) o);
                }
            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                }
            }
        });
    }
}
