/*
 * Forwards the view's Fp-related requests to the model and routes each outcome back to the view.
 * Every method passes the context, the two flags, the view's bindLifecycle() value and a listener
 * that casts the result to that request's bean. Only GetFpMsgCxData redirects to LoginActivity on
 * a 401 code. The others only show the error toast, and getAutoInvoiceTitle also signals the
 * failure by handing the view a null result.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Bean.BaseErrorBean;
import cn.org.np.auction.My.Bean.FpXeBean;
import cn.org.np.auction.My.Contract.OrderFpContract;
import cn.org.np.auction.My.Model.OrderFpModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

/***
 * 订单发票 Presenter
 *
 */

public class OrderFpPresenter extends OrderFpContract.Presenter {

    private OrderFpModel model = new OrderFpModel();
    private Context context;

    public OrderFpPresenter(Context context) {

        // The context is kept for the presenter's lifetime; it is passed to each model call and
        // used for the login redirect.
        this.context = context;

    }

    @Override
    public void GetFpMsgCxData(boolean showLoading, boolean isCache) {

        // A view must already be attached, because getView() is used directly to get the lifecycle
        // binding.
        model.getFpMsgCxData(context, showLoading, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // A 401 code opens LoginActivity and marks the user as logged out; other codes
                    // end after the toast.
                    if(ExceptionHandle.handleException(e).code==401){
                        context.startActivity(new Intent(context,LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object result) {
                if (getView() != null) {
                    getView().GetFpMsgCxSuccess((BaseObjectBean) result);
                }
            }
        });

    }

    @Override
    public void getFpXeData(boolean showLoading, boolean isCache) {

        model.getFpXeData(context, showLoading, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // A failure here only shows the toast. A 401 does not redirect, and the view gets
                // no callback, so it stays waiting for a result.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object result) {
                if (getView() != null) {
                    // The success result is cast to FpXeBean, unlike the BaseObjectBean used by
                    // the other success paths in this class.
                    getView().GetFpXeSuccess((FpXeBean) result);
                }
            }
        });

    }

    @Override
    public void getAutoInvoiceTitle(Map<String, Object> map, boolean showLoading, boolean isCache) {

        // The map is handed to the model unchanged. Success and failure both end in
        // GetAutoInvoiceTitleSuccess, so that view callback sees every completed request.
        model.getAutoInvoiceTitle(context, map, showLoading, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // On failure the view receives null, so GetAutoInvoiceTitleSuccess must treat
                    // null as "no title found". The toast is shown after that call.
                    getView().GetAutoInvoiceTitleSuccess(null);
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object result) {
                if (getView() != null) {
                    getView().GetAutoInvoiceTitleSuccess((BaseObjectBean) result);
                }
            }
        });

    }

    @Override
    public void getSoftWareFpData(RequestBody params, boolean showLoading, boolean isCache) {

        // The params body is forwarded as given. Errors only show a toast, and the view is not
        // told of the failure.
        model.getSoftWareFpData(context, params, showLoading, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object result) {
                if (getView() != null) {
                    // This request's result is cast to BaseErrorBean rather than BaseObjectBean.
                    getView().GetSoftWareFpSuccess((BaseErrorBean) result);
                }
            }
        });
    }
}
