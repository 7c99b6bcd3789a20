/*
 * Sends the new-password request body through NewsPwdModel and passes the BaseSuccessBean reply to
 * the view. On failure it only toasts the handled message and no view callback runs. The view must
 * be attached at call time, because its lifecycle binding is taken before the request starts.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Bean.BaseSuccessBean;
import cn.org.np.auction.My.Contract.NewsPwdContract;
import cn.org.np.auction.My.Model.NewsPwdModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

/**
 * 忘记密码-设置新密码
 */
public class NewsPwdPresenter extends NewsPwdContract.Presenter {
    private NewsPwdModel model = new NewsPwdModel();
    private Context context;

    public NewsPwdPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetResetPwdData(RequestBody body, boolean isShowLoading, boolean isRefresh) {
        // The body is forwarded unchanged, so filling in its fields is the caller's job.
        model.getResetPwdData(context, body, isShowLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetResetPwdSuccess((BaseSuccessBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
