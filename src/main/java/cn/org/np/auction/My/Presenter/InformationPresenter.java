/*
 * Loads and changes the user's profile through InformationModel: the logged-in user's data, avatar
 * and picture uploads, certification info, whether details may be modified, and a captcha-gated
 * request for full details. Each method passes the stored context, the caller's two flags and the
 * view's lifecycle binding to the model, and its callbacks do nothing when getView() returns null.
 * Failures take one of four paths: showError (toast, plus a login reset on 401), a toast plus
 * view.onError(message), a toast only, or view.onDetailError(message, code) with no toast. Results
 * go straight to the view, and the presenter keeps nothing between calls.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Bean.BaseErrorBean;
import cn.org.np.auction.My.Bean.IndivcertinfoBean;
import cn.org.np.auction.My.Bean.IndivcertinfoData;
import cn.org.np.auction.My.Bean.LoginMineBean;
import cn.org.np.auction.My.Bean.SendCaptchaBean;
import cn.org.np.auction.My.Contract.InformationContract;
import cn.org.np.auction.My.Model.InformationModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Personal and organisation profile. A failed avatar upload resets the avatar on screen; the
 * full-details requests hand their error text to the screen, which decides whether to show it.
 */
public class InformationPresenter extends InformationContract.Presenter {

    /**
     * One model instance serves every request of this presenter.
     */
    private InformationModel model = new InformationModel();
    /**
     * Used by every model call and by showError to start LoginActivity.
     */
    private Context context;

    public InformationPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetLoginMineData(boolean isShowProgress, boolean isShowError) {
        // Errors from this call go through showError, so an expired login (code 401) sends the
        // user to LoginActivity.
        model.getLoginMineData(context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetLoginMineSuccess((LoginMineBean) result);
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
    public void GetAvatarData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        // The caller-built upload body is passed unchanged, and the success result is cast to
        // BaseErrorBean.
        model.getAvatarData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetAvatarSuccess((BaseErrorBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // The throwable is converted once, so the same message string reaches
                            // both the toast and view.onError.
                            ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
                            ToastUtil.showShortToast(ex.message);
                            getView().onError(ex.message);
                        }
                    }
                });
    }

    /**
     * Sends a map of named RequestBody parts; the success result is cast to a raw List, so the
     * element type is whatever the model delivers.
     */
    @Override
    public void GetTuData(Map<String, RequestBody> params, boolean isShowProgress, boolean isShowError) {
        model.getTuData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetTuSuccess((List) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // Same failure path as the avatar upload: the handled message is
                            // toasted and then given to view.onError.
                            ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
                            ToastUtil.showShortToast(ex.message);
                            getView().onError(ex.message);
                        }
                    }
                });
    }

    @Override
    public void GetIndivcertinfoData(boolean isShowProgress, boolean isShowError) {
        // Certification-info failures go through showError, the same as the logged-in user
        // request.
        model.getIndivcertinfoData(context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetIndivcertinfoSuccess((IndivcertinfoBean) result);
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
    public void GetModifiable(boolean isShowProgress, boolean isShowError) {
        // The result reaches the view as a plain Object with no cast, so the view decides how to
        // read it.
        model.getModifiable(context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetModifiable(result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // A failure is only toasted; there is no 401 handling and no view
                            // callback.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }

    @Override
    public void getUserDetailSendCaptcha(RequestBody body, boolean isShowProgress, boolean isShowError) {
        // On failure this request shows no toast; the view receives both the message and the code,
        // so it can react to a particular code itself.
        model.getUserDetailSendCaptcha(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetUserDetailSendCaptchaSuccess((SendCaptchaBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
                            getView().onDetailError(ex.message, ex.code);
                        }
                    }
                });
    }

    @Override
    public void getUserDetailData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        // The result is cast to IndivcertinfoData, not to IndivcertinfoBean as in
        // GetIndivcertinfoData.
        model.getUserDetailData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetUserDetailSuccess((IndivcertinfoData) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
                            // Same failure path as the captcha request: message and code go to
                            // onDetailError with no toast, and this presenter opens no login
                            // screen for a 401.
                            getView().onDetailError(ex.message, ex.code);
                        }
                    }
                });
    }

    /**
     * 提示错误信息；401 为登录已失效，清除登录状态并打开登录页
     */
    private void showError(ExceptionHandle.ResponeThrowable e) {
        // For example, code 401 clears the login flag and opens LoginActivity, while any other
        // code, such as 500, only shows the toast.
        ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
        ToastUtil.showShortToast(ex.message);
        if (ex.code == 401) {
            SpManager.setIsLogin(false);
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
