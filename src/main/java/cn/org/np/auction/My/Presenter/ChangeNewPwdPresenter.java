/*
 * Submits a new password. GetChangeNewPwdData sends the caller's RequestBody through
 * ChangeNewPwdModel with the Context and the view's lifecycle binding. On success it passes a
 * ChangePwdBean to the view; on failure it toasts through showError, which also handles an expired
 * login.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Bean.ChangePwdBean;
import cn.org.np.auction.My.Contract.ChangeNewPwdContract;
import cn.org.np.auction.My.Model.ChangeNewPwdModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

/**
 * Sets the new password.
 */
public class ChangeNewPwdPresenter extends ChangeNewPwdContract.Presenter {

    private ChangeNewPwdModel model = new ChangeNewPwdModel();
    private Context context;

    public ChangeNewPwdPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetChangeNewPwdData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        // Must be called with a view attached, since getView() is dereferenced before the request
        // starts.
        model.getChangeNewPwdData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // The presenter does not read the ChangePwdBean; the view decides what
                            // the reply means.
                            getView().ChangeNewPwdSuccess((ChangePwdBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // Failures reach the view only as a toast or a move to login; there is
                            // no error callback to reset fields.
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
        // Example: code 401 clears the login flag and opens LoginActivity, while any other code
        // stops after the toast.
        if (ex.code == 401) {
            SpManager.setIsLogin(false);
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
