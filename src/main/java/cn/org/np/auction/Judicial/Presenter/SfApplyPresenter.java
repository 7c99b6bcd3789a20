/*
 * Runs three requests through SfApplyModel, each tied to the view's lifecycle: the registration
 * data for an id, a pay-related check for an id, and a payment request whose body is built by the
 * caller. Each success is cast to its bean and passed to the view. The first two send failures
 * through showError, which toasts the message and, on code 401, clears the login flag and opens
 * LoginActivity. The payment request only toasts.
 */
package cn.org.np.auction.Judicial.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.np.auction.AssetsInvestment.Contract.AutonomyApplyContract;
import cn.org.np.auction.Home.Bean.FwfPaymentBean;
import cn.org.np.auction.Judicial.Bean.JudicialApplyBean;
import cn.org.np.auction.Judicial.Model.SfApplyModel;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Bean.BaseErrorBean;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

/**
 * Judicial lot registration: the same screen contract as the self-run lot
 * (AutonomyApplyContract), against the judicial server. A 401 on the order info or registration
 * opens login.
 */
public class SfApplyPresenter extends AutonomyApplyContract.Presenter {

    private SfApplyModel model = new SfApplyModel();
    /**
     * Used both by the model calls and to start LoginActivity in showError.
     */
    private Context context;

    public SfApplyPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetJudicialApplyData(String id, boolean isShowProgress, boolean isShowError) {
        // Needs an attached view, since getView() is called before the request is sent.
        model.getJudicialApplyData(context, id, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetJudicialApplyData((JudicialApplyBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // A 401 here sends the user to log in; any other code only shows the
                            // message.
                            showError(e);
                        }
                    }
                });
    }

    @Override
    public void GetZzTsJmrPayData(String id, boolean isShowProgress, boolean isShowError) {
        model.getZzTsJmrPayData(context, id, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // The bean is passed on unread, so the presenter does not branch on
                            // its contents.
                            getView().GetZzTsJmrPayData((BaseErrorBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            showError(e);
                        }
                    }
                });
    }

    @Override
    public void GetAppPaymentData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        // The RequestBody is sent as given; the presenter neither builds nor checks it.
        model.getAppPaymentData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetAppPaymentSuccess((FwfPaymentBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // Unlike the two calls above, a 401 here is only toasted and does not
                            // open login.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }

    /**
     * 提示错误信息；401 为登录已失效，清除登录状态并打开登录页
     */
    private void showError(ExceptionHandle.ResponeThrowable e) {
        // The raw throwable is mapped first, so both code and message come from ExceptionHandle.
        ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
        ToastUtil.showShortToast(ex.message);
        // Example: a mapped code of 401 toasts the message, sets the login flag to false and then
        // starts LoginActivity; a code of 500 only toasts.
        if (ex.code == 401) {
            SpManager.setIsLogin(false);
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
