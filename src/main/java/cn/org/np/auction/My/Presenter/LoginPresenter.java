/*
 * Drives the login screen's network calls. Every public method forwards its arguments, the view's
 * lifecycle binding and the two display flags to the matching LoginModel method, casts the reply
 * to that endpoint's bean and hands it to a view callback. The presenter keeps no state besides
 * the model and context, and nothing here chains one call to the next, so the order of calls is
 * left to the view. Errors are normalised by ExceptionHandle and toasted, except preference sync,
 * which gives the message to the view; no method reacts to a 401.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.AuctinoAuxilliary.Bean.PfLoginBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfLoginMainBean;
import cn.org.np.auction.Base.BaseKyBean;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.My.Bean.CallLoginBean;
import cn.org.np.auction.My.Bean.LoginBean;
import cn.org.np.auction.My.Bean.LoginCaptchaBean;
import cn.org.np.auction.My.Bean.LoginMineBean;
import cn.org.np.auction.My.Bean.SyncMyPreferenceBean;
import cn.org.np.auction.My.Bean.WxTokenBean;
import cn.org.np.auction.My.Contract.LoginContract;
import cn.org.np.auction.My.Model.LoginModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Login. If the preferences cannot be read after a successful login, the screen is told through
 * OnError and closes as it does on success.
 */
public class LoginPresenter extends LoginContract.Presenter {

    private LoginModel model = new LoginModel();
    private Context context;

    public LoginPresenter(Context context) {
        this.context = context;
    }

    /**
     * Fetches a captcha with no arguments, and the reply must be a LoginCaptchaBean. Like every
     * method here, it reads getView().bindLifecycle() before any null check, so it needs an
     * attached view when called.
     */
    @Override
    public void GetLoginCaptchaData(boolean isShowProgress, boolean isShowError) {
        model.getLoginCaptchaData(context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetLoginCaptchaSuccess((LoginCaptchaBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // Only the message of the normalised error is used; its code is
                            // ignored, and the toast appears whatever isShowError was.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }

    /**
     * params are passed straight to the model without checks. A successful reply is read as a
     * BaseKyBean, a different base type from the BaseObjectBean used by GetPfPushSaveSuccess.
     */
    @Override
    public void GetSmsCodeData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        model.getSmsCodeData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetSmsCodeSuccess((BaseKyBean) result);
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
     * The presenter sends body as given and does not inspect it; the view receives a LoginBean
     * through GetLoginSuccess.
     */
    @Override
    public void GetLoginData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.getLoginData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetLoginSuccess((LoginBean) result);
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
     * Same shape as GetLoginData but through getCallLoginData. The reply is a CallLoginBean
     * delivered to GetPhoneLoginSuccess, so the callback name differs from the method name.
     */
    @Override
    public void GetCallLoginData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.getCallLoginData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetPhoneLoginSuccess((CallLoginBean) result);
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
     * No parameters are sent from here; the reply is cast to LoginMineBean for
     * GetLoginMineSuccess.
     */
    @Override
    public void GetLoginMineData(boolean isShowProgress, boolean isShowError) {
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
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }

    /**
     * The only method whose error reaches the view. The normalised message is passed to OnError
     * instead of being toasted, so the view chooses how to show it, and the view gets a callback
     * on both success and failure.
     */
    @Override
    public void GetSyncMyPreferenceData(boolean isShowProgress, boolean isShowError) {
        model.getSyncMyPreferenceData(context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetSyncMyPreferenceSuccess((SyncMyPreferenceBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
                            getView().OnError(ex.message);
                        }
                    }
                });
    }

    /**
     * params go unchanged to getWxTokenData, and the reply is cast to WxTokenBean.
     */
    @Override
    public void GetWxTokenData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        model.getWxTokenData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetWxTokenSuccess((WxTokenBean) result);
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
     * Sends body to getPfLoginData. The reply is a PfLoginBean from the AuctinoAuxilliary package
     * rather than the My package, and the same holds for the PfLoginMainBean of
     * GetPfLoginMineData.
     */
    @Override
    public void GetPfLoginData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.getPfLoginData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetPfLoginSuccess((PfLoginBean) result);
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
     * The model method is getPfLoginMineData, but the bean is PfLoginMainBean; the view gets it
     * through GetPfLoginMineSuccess.
     */
    @Override
    public void GetPfLoginMineData(boolean isShowProgress, boolean isShowError) {
        model.getPfLoginMineData(context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetPfLoginMineSuccess((PfLoginMainBean) result);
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
     * Despite the Success suffix, this issues the request: it posts body through getPfPushSaveData
     * and then calls the view's method of the same name with the BaseObjectBean reply.
     */
    @Override
    public void GetPfPushSaveSuccess(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.getPfPushSaveData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetPfPushSaveSuccess((BaseObjectBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // Errors from this save are only toasted, and the view gets no
                            // callback for them.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }
}
