/*
 * Forwards the account-creation and binding requests of the WeChat screen to an AddNumberModel and
 * sends each typed result to the matching view callback. Every method follows one pattern: bind to
 * the view's lifecycle, cast the result to the bean that the callback expects, and on failure
 * toast the message from ExceptionHandle. Eight of the eleven methods also call the view's onError
 * on failure; the WeChat bind, user-password and organisation-register requests only toast. The
 * presenter keeps no request state, so the view drives the order of the calls.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Bean.EnterpriseEmilBean;
import cn.org.np.auction.My.Bean.EnterpriseRguserBean;
import cn.org.np.auction.My.Bean.IphoneValidityBean;
import cn.org.np.auction.My.Bean.MailValidityBean;
import cn.org.np.auction.My.Bean.SendCaptchaBean;
import cn.org.np.auction.My.Bean.UserPwdBean;
import cn.org.np.auction.My.Bean.WxBindBean;
import cn.org.np.auction.My.Contract.AddnumberContract;
import cn.org.np.auction.My.Model.AddNumberModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Creates a personal or organisation account for a WeChat login and binds it. A failed request
 * also tells the screen, which stops its code countdown.
 */
public class AddNumberPresenter extends AddnumberContract.Presenter {

    /**
     * One model instance is shared by every request method.
     */
    private AddNumberModel model = new AddNumberModel();
    /**
     * Stored from the constructor and handed to every model call.
     */
    private Context context;

    public AddNumberPresenter(Context context) {
        this.context = context;
    }

    /**
     * Requests a phone code with the body the view built. On success SendCaptchaSuccess receives
     * the bean; on failure the view gets a toast and onError.
     */
    @Override
    public void GetSendCaptchaData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        // bindLifecycle is called on getView() with no null check, so the view must be attached
        // whenever any of these methods is called. Only the callbacks guard against a detached
        // view.
        model.getSendCaptchaData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // The cast to SendCaptchaBean assumes the send request yields that
                            // bean; another type throws ClassCastException.
                            getView().SendCaptchaSuccess((SendCaptchaBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // The toast and onError both run only while the view is attached, so a
                            // failure after detach is dropped silently.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            getView().onError();
                        }
                    }
                });
    }

    /**
     * Checks the phone code the user entered; failure handling matches the send request above.
     */
    @Override
    public void GetMobileCaptchaData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.getMobileCaptchaData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // The check result is cast to the same SendCaptchaBean as the send
                            // result, so both callbacks read one bean type.
                            getView().MobileCaptchaSuccess((SendCaptchaBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            getView().onError();
                        }
                    }
                });
    }

    @Override
    public void GetMailCaptchaData(Map<String, String> params, boolean isShowProgress, boolean isShowError) {
        // The mail requests take a String map rather than a RequestBody, and the map is passed to
        // the model as given.
        model.getMailCaptchaData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // The mail-code request yields an EnterpriseEmilBean, unlike the
                            // phone-code request above.
                            getView().GetMailCaptchaSuccess((EnterpriseEmilBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            getView().onError();
                        }
                    }
                });
    }

    @Override
    public void GetSendmailCaptchaData(Map<String, String> params, boolean isShowProgress, boolean isShowError) {
        model.getSendmailCaptchaData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // Sending the mail code is answered with SendCaptchaBean, the same
                            // type as the phone send.
                            getView().GetSendMailCaptchaSuccess((SendCaptchaBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            getView().onError();
                        }
                    }
                });
    }

    /**
     * Checks validity from a request body; a failure toasts and calls onError.
     */
    @Override
    public void GetValidityData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.getValidityData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // Cast to MailValidityBean; GetMobilPicchaSuccess below expects the
                            // same bean.
                            getView().GetValiditySuccess((MailValidityBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            getView().onError();
                        }
                    }
                });
    }

    /**
     * Binds the WeChat login and, on success, delivers a WxBindBean.
     */
    @Override
    public void GetWxBindData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.getWxBindData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetWxBindSuccess((WxBindBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // A failure here only toasts, so the view's onError does not run for a
                        // failed bind.
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }

    /**
     * Sends the bind-mobile map; on failure it toasts and calls onError.
     */
    @Override
    public void GetBindMobileData(Map<String, String> params, boolean isShowProgress, boolean isShowError) {
        model.getBindMobileData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // The bind-mobile result also arrives as a SendCaptchaBean.
                            getView().GetBindMobileSuccess((SendCaptchaBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            getView().onError();
                        }
                    }
                });
    }

    @Override
    public void GetMobilPicchaData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.getMobilPicchaData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // Cast to MailValidityBean, the same type that GetValiditySuccess
                            // receives.
                            getView().GetMobilPicchaSuccess((MailValidityBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            getView().onError();
                        }
                    }
                });
    }

    /**
     * Creates the personal account from a body. On failure the view sees only the toast, with no
     * onError, as with GetRguserData below.
     */
    @Override
    public void GetUserPwdData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.getUserPwdData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // Cast to UserPwdBean; a different response type throws here.
                            getView().GetUserPwdSuccess((UserPwdBean) result);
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
     * Registers the organisation account from a body; failures are only toasted.
     */
    @Override
    public void GetRguserData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.getRguserData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // Cast to EnterpriseRguserBean, which the view receives only while it
                            // is attached.
                            getView().GetRguserSuccess((EnterpriseRguserBean) result);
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
     * Asks whether the phone number can be used; the body is built by the view.
     */
    @Override
    public void GetIphoneValidityData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.getIphoneValidityData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // Cast to IphoneValidityBean, a type used by no other method here.
                            getView().IphoneValiditySuccess((IphoneValidityBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            // Calls onError, as the captcha and validity requests do.
                            getView().onError();
                        }
                    }
                });
    }
}
