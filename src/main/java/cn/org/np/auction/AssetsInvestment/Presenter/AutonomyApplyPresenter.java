/*
 * Handles an apply-and-pay flow through AutonomyApplyModel. One call sends a RequestBody and gets
 * back a FwfPaymentBean, one loads a JudicialApplyBean by id, and one looks up an order number and
 * gets back a BaseErrorBean. All three forward the context, their flags and the view's
 * bindLifecycle() result, and they toast the handled error message. The two id-based requests also
 * react to a 401 code by opening LoginActivity and clearing the stored login flag through
 * SpManager, while the payment request only shows a toast.
 */
package cn.org.np.auction.AssetsInvestment.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.np.auction.AssetsInvestment.Contract.AutonomyApplyContract;
import cn.org.np.auction.AssetsInvestment.Model.AutonomyApplyModel;
import cn.org.np.auction.Home.Bean.FwfPaymentBean;
import cn.org.np.auction.Judicial.Bean.JudicialApplyBean;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Bean.BaseErrorBean;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

public class AutonomyApplyPresenter extends AutonomyApplyContract.Presenter {

    /**
     * Model instance owned by this presenter; all three requests share it.
     */
    private AutonomyApplyModel model = new AutonomyApplyModel();
    private Context context;

    public AutonomyApplyPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetAppPaymentData(RequestBody body, boolean isShowDialog, boolean isSave) {
        model.getAppPaymentData(context, body, isShowDialog, isSave, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            // There is no 401 branch here, so an unauthorised reply to the payment
                            // request only shows a toast.
                            getView().GetAppPaymentSuccess((FwfPaymentBean) o);
                        }
                    }
                });
    }

    @Override
    public void GetJudicialApplyData(String id, boolean isShowDialog, boolean isSave) {
        model.GetJudicialApplyData(context, id, isShowDialog, isSave, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            // A code of 401 sends the user to LoginActivity and marks SpManager as
                            // not logged in; any other code stops after the toast.
                            if (ExceptionHandle.handleException(e).code == 401) {
                                context.startActivity(new Intent(context, LoginActivity.class));
                                SpManager.setIsLogin(false);
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().GetJudicialApplyData((JudicialApplyBean) o);
                        }
                    }
                });
    }

    @Override
    public void GetZzTsJmrPayData(String orderNum, boolean isShowDialog, boolean isSave) {
        // The view-facing method is GetZzTsJmrPayData, but the model method it calls is
        // GetOrdernumData, with the order number as its only key.
        model.GetOrdernumData(context, orderNum, isShowDialog, isSave, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            // Same 401 handling as GetJudicialApplyData: the toast is shown first,
                            // then LoginActivity is opened and the login flag is set to false.
                            if (ExceptionHandle.handleException(e).code == 401) {
                                context.startActivity(new Intent(context, LoginActivity.class));
                                SpManager.setIsLogin(false);
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            // The reply is cast to BaseErrorBean and handed to the view without
                            // being inspected.
                            getView().GetZzTsJmrPayData((BaseErrorBean) o);
                        }
                    }
                });
    }
}
