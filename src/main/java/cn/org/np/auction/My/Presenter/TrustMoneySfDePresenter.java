/*
 * Fetches one judicial deposit's detail by id through TrustMoneyModel.getSfDepositDeData and
 * passes the raw List to the view through GetDepositdeSuccess. On failure, showError toasts the
 * handled message and, for code 401, clears the login flag and starts LoginActivity from the
 * stored context. The view's lifecycle binding is read when the request starts, so the view must
 * be attached then.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Contract.TrustMoneySfDeContract;
import cn.org.np.auction.My.Model.TrustMoneyModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;

/**
 * Judicial deposit detail; a 401 opens login.
 */
public class TrustMoneySfDePresenter extends TrustMoneySfDeContract.Presenter {

    private TrustMoneyModel model = new TrustMoneyModel();
    private Context context;

    public TrustMoneySfDePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetDepositdeData(String id, boolean isShowProgress, boolean isShowError) {
        model.getSfDepositDeData(context, id, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // This is a raw List cast, so element types are only checked where the
                            // view reads them.
                            getView().GetDepositdeSuccess((List) result);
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
        // Only 401 triggers the redirect; any other code stops after the toast.
        if (ex.code == 401) {
            SpManager.setIsLogin(false);
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
