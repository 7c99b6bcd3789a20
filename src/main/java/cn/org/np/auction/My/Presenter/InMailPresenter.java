/*
 * Fetches in-site mail and its state through InMailModel and passes each result to the view, but
 * the two requests report failure differently. Both hand the model the stored context, the
 * caller's two flags and the view's lifecycle binding, and each callback does nothing once
 * getView() returns null. Mail-list errors go through showError, which toasts and, on code 401,
 * clears the saved login flag and opens LoginActivity. State errors are only toasted.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Contract.InMailContract;
import cn.org.np.auction.My.Model.InMailModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * In-site messages; a 401 opens login.
 */
public class InMailPresenter extends InMailContract.Presenter {

    /**
     * Created with the presenter and used by both requests; apart from the context, the presenter
     * keeps no other state.
     */
    private InMailModel model = new InMailModel();
    /**
     * Passed to every model call, and used by showError as the starting point for LoginActivity.
     */
    private Context context;

    public InMailPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetINMailData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        // The result arrives as Object and is cast to BaseResponse; if the model delivers any
        // other type, the cast throws ClassCastException.
        model.getINMailData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetINMailSuccess((BaseResponse) result);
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

    @Override
    public void GetINMailStateData(boolean isShowProgress, boolean isShowError) {
        // Unlike the mail list, this result is a raw okhttp ResponseBody passed on unparsed, and a
        // failure is only toasted, so a 401 here does not open login.
        model.getINMailStateData(context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetINMailStateSuccess((ResponseBody) result);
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

    /**
     * 提示错误信息；401 为登录已失效，清除登录状态并打开登录页
     */
    private void showError(ExceptionHandle.ResponeThrowable e) {
        // handleException yields the message and code used below; for example, code 401 clears
        // login and opens LoginActivity, while code 500 only shows the toast.
        ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
        ToastUtil.showShortToast(ex.message);
        if (ex.code == 401) {
            // The flag is cleared before the screen starts, so the saved login state is already
            // false when LoginActivity opens.
            SpManager.setIsLogin(false);
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
