/*
 * Forwards params to MyLiMitModel's getMyLimitData and gives the MylimitBean reply to the view's
 * GetMyLimitSuccess. Errors go through showError: the normalised message is toasted and, for code
 * 401, the login flag is cleared and LoginActivity is opened from the constructor's context.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Bean.MylimitBean;
import cn.org.np.auction.My.Contract.MyLiMitContract;
import cn.org.np.auction.My.Model.MyLiMitModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * Insurance quota; a 401 opens login.
 */
public class MyLiMitPresenter extends MyLiMitContract.Presenter {

    private MyLiMitModel model = new MyLiMitModel();
    private Context context;

    public MyLiMitPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetMyLimitData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        // getView().bindLifecycle() is read before any null check, so a view must be attached when
        // this runs. The callbacks check again because the reply comes later.
        model.getMyLimitData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetMyLimitSuccess((MylimitBean) result);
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
        // For example, code 500 shows only the toast, and login state is kept.
        if (ex.code == 401) {
            SpManager.setIsLogin(false);
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
