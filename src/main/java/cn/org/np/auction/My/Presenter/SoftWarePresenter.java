/*
 * Loads the software-fee order list and the order counts, and requests a payment code, all through
 * one SoftWareModel, passing each result to the view. List and payment-code failures go through
 * showError, which toasts the message and, on a 401, clears the login flag and opens LoginActivity
 * from the stored context. Count failures only toast. Each request reads the view's lifecycle
 * binding when it is issued, so the view must be attached then.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Contract.SoftwareContract;
import cn.org.np.auction.My.Model.SoftWareModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Software-fee orders. A failed list load also tells the screen, which shows its empty state; a
 * 401 opens login.
 */
public class SoftWarePresenter extends SoftwareContract.Presenter {

    private SoftWareModel model = new SoftWareModel();
    private Context context;

    public SoftWarePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetSoftWare(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        model.getSoftWareData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetSoftWareSuccess((BaseObjectBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // The message is taken before showError runs so that it can be handed
                            // to the view afterwards. The view therefore hears of the failure only
                            // after the toast and any login redirect have been requested.
                            ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
                            showError(e);
                            getView().onError(ex.message);
                        }
                    }
                });
    }

    @Override
    public void AcquirePaymentCode(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.acquirePaymentCode(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().AcquirePaymentCodeSuccess((BaseObjectBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // A payment-code failure gives the view no callback, so the screen
                            // sees only the toast or the login page.
                            showError(e);
                        }
                    }
                });
    }

    @Override
    public void GetSoftWareNum(boolean isShowProgress, boolean isShowError) {
        model.getSoftWareNumData(context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetSoftWareNumSuccess((BaseObjectBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // Count failures skip the 401 handling, so an expired login here only
                            // produces a toast.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }

    /**
     * 提示错误信息；401 为登录已失效，清除登录状态并打开登录页
     */
    private void showError(ExceptionHandle.ResponeThrowable e) {
        // Example: an error whose handled code is 401 shows its message, sets the login flag to
        // false and starts LoginActivity from the constructor's context. Any other code, such as
        // 500, stops after the message.
        ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
        ToastUtil.showShortToast(ex.message);
        if (ex.code == 401) {
            SpManager.setIsLogin(false);
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
