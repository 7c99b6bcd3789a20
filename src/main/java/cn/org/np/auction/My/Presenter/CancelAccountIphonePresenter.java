/*
 * Runs account cancellation by phone. GetSendCaptchaData asks CancelAccountIphoneModel to send an
 * SMS code with no parameters from the caller, and GetCancelAuccountData submits a prepared
 * RequestBody. Each reply is cast and passed to the view. A failed send toasts and calls the
 * view's Error, while a failed submit only toasts.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Bean.BaseErrorBean;
import cn.org.np.auction.My.Bean.SendCaptchaBean;
import cn.org.np.auction.My.Contract.CancelAccountIphoneContract;
import cn.org.np.auction.My.Model.CancelAccountIphoneModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

/**
 * 注销账户：发送短信验证码、提交注销
 */
public class CancelAccountIphonePresenter extends CancelAccountIphoneContract.Presenter {
    private CancelAccountIphoneModel model = new CancelAccountIphoneModel();
    private Context context;

    public CancelAccountIphonePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetSendCaptchaData(boolean isShowLoading, boolean isRefresh) {
        // No params are passed, so the phone that receives the code is not chosen here.
        model.getSendCaptchaData(context, isShowLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Cast to SendCaptchaBean; a reply of another type throws ClassCastException.
                    getView().GetSendCaptchaSuccess((SendCaptchaBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // Lets the screen react to a failed send. The toast and this callback are both
                    // skipped if no view is attached.
                    getView().Error();
                }
            }
        });
    }

    @Override
    public void GetCancelAuccountData(RequestBody body, boolean isShowLoading, boolean isRefresh) {
        // The body is built by the caller and passed through unchanged; the view must be attached
        // when this is called.
        model.getCancelAuccountData(context, body, isShowLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The presenter does not inspect the BaseErrorBean; the view gets it as is.
                    getView().GetCancelAuccountSuccess((BaseErrorBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // No view callback on failure, unlike the code send above.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
