/*
 * Loads a page of policy records through HistoricalBxModel's getKpBxData and hands the
 * HistoricalBxBean reply to the view. On failure it shows a toast and, for code 401, clears the
 * stored login flag and opens LoginActivity. The only state is the model and the constructor's
 * context, which both the model call and the login Intent use.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Bean.HistoricalBxBean;
import cn.org.np.auction.My.Contract.KpBxContract;
import cn.org.np.auction.My.Model.HistoricalBxModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * Insurance policies to invoice (invoiceStatus 0 in params); the same list as
 * HistoricalBxPresenter, so it uses HistoricalBxModel. A 401 opens login.
 */
public class KpBxPresenter extends KpBxContract.Presenter {

    private HistoricalBxModel model = new HistoricalBxModel();
    private Context context;

    public KpBxPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetMyPolicyListData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        // Unlike the model calls in the sibling presenters, getKpBxData takes params before
        // context. getView() is dereferenced here without a check, so this must be called while a
        // view is attached. The callbacks check again because the reply arrives later.
        model.getKpBxData(params, context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetMyPolicyListSuccess((HistoricalBxBean) result);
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
        // For example, code 500 only toasts, while code 401 also resets the login flag and starts
        // LoginActivity from context with a plain Intent.
        if (ex.code == 401) {
            SpManager.setIsLogin(false);
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
