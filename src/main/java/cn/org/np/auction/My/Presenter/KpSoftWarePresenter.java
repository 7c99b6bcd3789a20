/*
 * Requests software-fee orders through KpSoftWareModel, which takes no query parameters, and
 * passes the reply to the view as a BaseObjectBean. Failures go through showError, which toasts
 * the normalised message and, for code 401, clears the login flag and opens LoginActivity using
 * the constructor's context.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Contract.KpSoftWareContract;
import cn.org.np.auction.My.Model.KpSoftWareModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

/**
 * Software-fee orders to invoice; a 401 opens login.
 */
public class KpSoftWarePresenter extends KpSoftWareContract.Presenter {

    private KpSoftWareModel model = new KpSoftWareModel();
    private Context context;

    public KpSoftWarePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetKpFwfData(boolean isShowProgress, boolean isShowError) {
        // Requires an attached view, since bindLifecycle() is read before any null check. The
        // reply must be a BaseObjectBean, or the cast in onNext throws ClassCastException.
        model.getKpFwfData(context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetKpFwfSuccess((BaseObjectBean) result);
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

    /**
     * 提示错误信息；401 为登录已失效，清除登录状态并打开登录页
     */
    private void showError(ExceptionHandle.ResponeThrowable e) {
        ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
        ToastUtil.showShortToast(ex.message);
        // For example, code 500 only toasts, while code 401 also sets the login flag to false and
        // starts the login screen from context, with no new-task flag on the Intent.
        if (ex.code == 401) {
            SpManager.setIsLogin(false);
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
