/*
 * Sends the cash register's four requests through one OrderDeModel: agreement confirm record,
 * pre-payment, payment detail and payment order status. Each request is bound to the view's
 * lifecycle. Each reply is cast to BaseObjectBean and passed to the matching success method on the
 * view. Every error goes to onFail, which opens a re-login dialog for code 401 and shows a toast
 * for any other code. Both callbacks do nothing once the view has detached.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Home.Contract.CashRegisterContract;
import cn.org.np.auction.Home.Model.OrderDeModel;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.AlertLoginDialog;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 收银台：协议签署记录、预付款、支付详情和订单状态，请求由 OrderDeModel 发出。登录过期时提示重新登录。
 */
public class CashRegisterPresenter extends CashRegisterContract.Presenter {
    /**
     * One model serves all four requests.
     */
    private OrderDeModel model;
    /**
     * Passed to every request and used to build the login dialog and start the login screen.
     */
    private Context context;

    public CashRegisterPresenter(Context context) {
        model = new OrderDeModel();
        this.context = context;
    }

    @Override
    public void AddAppUserAgreementConfirmRecord(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {
        // The view must be attached when this is called, because bindLifecycle is read from it
        // before the request starts.
        model.addAppUserAgreementConfirmRecord(context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                // The view may detach before the reply arrives, so both callbacks check it first.
                if (getView() != null) {
                    // The cast expects the model to deliver a BaseObjectBean; any other type
                    // throws ClassCastException here.
                    getView().AddAppUserAgreementConfirmRecordSuccess((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    // Errors are shown only while the view is still attached.
                    onFail(e);
                }
            }
        });
    }

    @Override
    public void GetPrePaymentData(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {
        // Same flow as the agreement record, but with the pre-payment request body.
        model.getPrePaymentData(context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPrePaymentSuccess((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    onFail(e);
                }
            }
        });
    }

    @Override
    public void GetPaymentDetailData(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {
        // Same flow, with the payment detail request body.
        model.getPaymentDetailData(context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPaymentDetailSuccess((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    onFail(e);
                }
            }
        });
    }

    @Override
    public void GetPaymentOrderStatusData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // This is the only request sent as a query map rather than a request body.
        model.getPaymentOrderStatus(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPaymentOrderStatusSuccess((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    onFail(e);
                }
            }
        });
    }

    //登录过期时提示重新登录，其他错误提示信息
    private void onFail(ResponeThrowable e) {
        // Maps the throwable to a code. Code 401 opens the login dialog; any other code shows the
        // mapped message as a toast.
        if (ExceptionHandle.handleException(e).code == 401) {
            new AlertLoginDialog(context).builder()
                    .setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Starts LoginActivity from the stored context, then clears the stored
                            // login flag.
                            context.startActivity(new Intent(context, LoginActivity.class));
                            SpManager.setIsLogin(false);
                        }
                    })
                    .show();
        } else {
            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
        }
    }
}
