/*
 * Handles an order screen through OrderDeModel with three requests: order details and payment,
 * both sent as prebuilt RequestBody objects, and a map-based query. Each success goes to its own
 * view callback. All three failures run through onFail, which opens a login dialog when
 * ExceptionHandle reports code 401 and otherwise shows a toast. Only the order-details path also
 * passes the error message to the view's onError. The context serves both the model calls and the
 * dialog and LoginActivity launch.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Home.Bean.FwfPaymentBean;
import cn.org.np.auction.Home.Contract.OrderDeContract;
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
 * 软件服务费订单：订单详情、取消订单和支付。登录过期时提示重新登录。
 */
public class OrderDePresenter extends OrderDeContract.Presenter {
    private OrderDeModel model;
    /**
     * Besides the model calls, onFail uses this to build the login dialog and to start
     * LoginActivity.
     */
    private Context context;

    public OrderDePresenter(Context context) {
        model = new OrderDeModel();
        this.context = context;
    }

    @Override
    public void GetOrderDeData(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {
        // The request body is built by the caller and passed to the model unchanged.
        model.getOrderDeData(context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetOrderDeSuccess((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    // This runs before the view's onError. On a 401 the dialog appears and the
                    // view still receives the message; for any other code the message is both
                    // toasted and passed to the view.
                    onFail(e);
                    getView().onError(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetZfCxData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        model.getZfCxData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetZfCxSuccess((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    // Unlike the order-details request, the view's onError is not called here.
                    onFail(e);
                }
            }
        });
    }

    @Override
    public void GetAppPaymentData(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {
        // The payment reply is cast to FwfPaymentBean rather than BaseObjectBean.
        model.getAppPaymentData(context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetAppPaymentSuccess((FwfPaymentBean) o);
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
        // 401 is the HTTP Unauthorized status and is treated here as an expired login; any other
        // code falls through to the toast.
        if (ExceptionHandle.handleException(e).code == 401) {
            new AlertLoginDialog(context).builder()
                    .setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the login screen first, then clears the stored login flag
                            // through SpManager. Both happen only when the user taps the dialog's
                            // negative button.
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
