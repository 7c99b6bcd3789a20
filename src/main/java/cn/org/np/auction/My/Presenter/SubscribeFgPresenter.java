/*
 * Loads the user's appointment list with caller-supplied params and cancels one appointment by id,
 * both through SubscribeFgModel. The BaseResponse or BaseKyBean results go to the view. Both
 * failures go through showError, which toasts the handled message and, for code 401, clears the
 * login flag and opens LoginActivity; the view gets no error callback. Each request reads the
 * view's lifecycle binding when it is issued, so the view must be attached then.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.np.auction.Base.BaseKyBean;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Contract.SubscribeFgContract;
import cn.org.np.auction.My.Model.SubscribeFgModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * My viewing appointments; a 401 opens login.
 */
public class SubscribeFgPresenter extends SubscribeFgContract.Presenter {

    private SubscribeFgModel model = new SubscribeFgModel();
    private Context context;

    public SubscribeFgPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetMyKyData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        model.getMyKyData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetMyKySuccess((BaseResponse) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // This is skipped when the view is detached, so a late failure shows
                        // neither a toast nor the login redirect.
                        if (getView() != null) {
                            showError(e);
                        }
                    }
                });
    }

    @Override
    public void GetCancleKyData(String id, boolean isShowProgress, boolean isShowError) {
        // id goes to the model unchanged. A successful cancel only delivers the BaseKyBean through
        // GetCancleKySuccess; nothing here reloads the list.
        model.getCancleKyData(context, id, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetCancleKySuccess((BaseKyBean) result);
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
        // Only 401 counts as an expired login; every other code stops after the toast.
        if (ex.code == 401) {
            SpManager.setIsLogin(false);
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
