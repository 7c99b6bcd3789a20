/*
 * Sends a viewing booking through SfPfKyModel with a caller-built body and the view's lifecycle
 * binding. A success is cast to BaseKyBean and handed to the view. A failure goes through
 * showError, which toasts the mapped message and, for code 401, marks the user logged out and
 * opens LoginActivity.
 */
package cn.org.np.auction.Judicial.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.np.auction.Base.BaseKyBean;
import cn.org.np.auction.Judicial.Contract.SfPfKyContract;
import cn.org.np.auction.Judicial.Model.SfPfKyModel;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

/**
 * Books a viewing of a pf lot.
 */
public class SfPfKyPresenter extends SfPfKyContract.Presenter {

    private SfPfKyModel model = new SfPfKyModel();
    private Context context;

    public SfPfKyPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetKyApplyData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        // getView() is read before sending, so an attached view is required.
        model.getKyApplyData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetKyApplySuccess((BaseKyBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // Skipped when the view has gone, so a 401 that arrives after the
                            // screen closes does not open login.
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
        if (ex.code == 401) {
            // The login flag is cleared before the login screen is started.
            SpManager.setIsLogin(false);
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
