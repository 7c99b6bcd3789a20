/*
 * Handles the registration password step and a PfPush save by calling the model and giving each
 * result to the view. Both methods pass the context, the flags, the view's lifecycle binding and a
 * listener. Errors only show a toast and never notify the view or redirect to login. Results reach
 * the view only while it is still attached.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.My.Bean.UserPwdBean;
import cn.org.np.auction.My.Contract.RegisterSetPwdContract;
import cn.org.np.auction.My.Model.RegisterSetPwdModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

/***
 * 注册设置密码 Presenter
 *
 */

public class RegisterSetPwdPresenter extends RegisterSetPwdContract.Presenter {


    private RegisterSetPwdModel model = new RegisterSetPwdModel();
    private Context context;

    public RegisterSetPwdPresenter(Context context) {

        // The context is only used as an argument to the model calls.
        this.context = context;

    }

    @Override
    public void GetUserPwdData(RequestBody params, boolean showLoading, boolean isCache) {

        // A view must be attached before this call, since getView() is used without a null check.
        // The success result is cast to UserPwdBean.
        model.getUserPwdData(context,params,showLoading, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object result) {
                if (getView() != null) {
                    getView().GetUserPwdSuccess((UserPwdBean) result);
                }
            }
        });

    }

    @Override
    public void GetPfPushSaveSuccess(RequestBody params, boolean showLoading, boolean isCache) {

        // Although it is named like a callback, GetPfPushSaveSuccess is the request method. It
        // calls the model's GetPfPushSaveData and delivers the result to the view's method of the
        // same name.
        model.GetPfPushSaveData(context,params,showLoading, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // A failed save shows only the toast, and the view is not told that it failed.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object result) {
                if (getView() != null) {
                    getView().GetPfPushSaveSuccess((BaseObjectBean)result);
                }
            }
        });

    }
}
