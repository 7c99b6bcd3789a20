/*
 * Drives the phone-registration steps by delegating each request to the model and passing typed
 * results to the view. Every method passes the context, the flags, the view's bindLifecycle()
 * value and a listener. No method here redirects to login on any error code. Failures of
 * GetIphoneValidityData and GetSendCaptchaData also call the view's onError(), so the view can
 * reset its state; the other two requests only show a toast.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Bean.IphoneValidityBean;
import cn.org.np.auction.My.Bean.SendCaptchaBean;
import cn.org.np.auction.My.Contract.RegisterIphoneContract;
import cn.org.np.auction.My.Model.RegisterIphoneModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

/***
 * 手机号注册 Presenter
 *
 */

public class RegisterIphonePresenter extends RegisterIphoneContract.Presenter {


    private RegisterIphoneModel model = new RegisterIphoneModel();
    private Context context;

    public RegisterIphonePresenter(Context context) {

        // The context is stored once and passed to every model call.
        this.context = context;

    }

    @Override
    public void GetImgRandomData(boolean showLoading, boolean isCache) {

        // GetImgRandomData goes through the model's getRegisterData, and its result is treated as
        // an ImgRandomBean.
        model.getRegisterData(context,showLoading, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Errors for this request only show a toast. The view gets no error callback,
                    // so it keeps whatever state it had before the request.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object result) {
                if (getView() != null) {
                    getView().GetImgRandomSuccess((ImgRandomBean) result);
                }
            }
        });

    }

    @Override
    public void GetMobileCaptchaData(RequestBody params, boolean showLoading, boolean isCache) {

        // The params body is forwarded unchanged. A failure here does not call onError(), unlike
        // the validity and send-captcha requests.
        model.getMobileCaptchaData(context,params, showLoading, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object result) {
                if (getView() != null) {
                    // The success result is cast to SendCaptchaBean, the same type used by
                    // SendCaptchaSuccess below.
                    getView().MobileCaptchaSuccess((SendCaptchaBean) result);
                }
            }
        });

    }

    @Override
    public void GetIphoneValidityData(RequestBody params, boolean showLoading, boolean isCache) {

        // getView() is dereferenced for the lifecycle binding, so the view must be attached before
        // calling.
        model.getIphonevalidityData(context,params,showLoading, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // After the toast, onError() tells the view the validity check failed. It
                    // carries no detail, so the view cannot tell which request it came from.
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object result) {
                if (getView() != null) {
                    getView().IphoneValiditySuccess((IphoneValidityBean) result);
                }
            }
        });
    }

    @Override
    public void GetSendCaptchaData(RequestBody params, boolean showLoading, boolean isCache) {

        // The send-captcha request shares the validity request's error handling: a toast followed
        // by onError().
        model.getSendCaptchaData(context,params,showLoading, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object result) {
                if (getView() != null) {
                    getView().SendCaptchaSuccess((SendCaptchaBean) result);
                }
            }
        });

    }
}
