/*
 * Drives three requests for a view through ForgotPwdModel: a RequestBody post, an image request
 * with no payload, and a string-map request. Each binds to the view's lifecycle and gives the
 * model an anonymous ObserverResponseListener. On success, the listener casts the result to
 * ForgotPwdBean, ImgRandomBean or BaseSuccessBean for the matching view method. Every failure is
 * shown only as a toast, and no view error method is called.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Bean.BaseSuccessBean;
import cn.org.np.auction.My.Bean.ForgotPwdBean;
import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Contract.ForgotPwdContract;
import cn.org.np.auction.My.Model.ForgotPwdModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class ForgotPwdPresenter extends ForgotPwdContract.Presenter {
    /**
     * Passed to each of the three model calls.
     */
    private Context context;
    /**
     * One model shared by all three requests.
     */
    private ForgotPwdModel model = new ForgotPwdModel<>();
    public ForgotPwdPresenter(Context context) {
        this.context = context;
    }

    /**
     * Posts requestBody through getForgotPwdData, context first, and reports a ForgotPwdBean.
     */
    @Override
    public void GetForgotPwdData(RequestBody requestBody, boolean isReload, boolean isShowLoading) {
        model.getForgotPwdData(context, requestBody, isReload, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView() != null)
                    getView().GetForgotPwdSuccess((ForgotPwdBean) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                }
            }
        });
    }

    /**
     * Fetches through this model's getRegisterData with only the two flags, the same shape
     * EnterpriseRgcallPresenter uses, and reports an ImgRandomBean.
     */
    @Override
    public void GetImgRandomData(boolean isReload, boolean isShowLoading) {
        model.getRegisterData(context, isReload, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                // The cast throws ClassCastException if the model emits anything but an
                // ImgRandomBean.
                if (getView() != null)
                    getView().GetImgRandomSuccess((ImgRandomBean) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                }
            }
        });
    }

    /**
     * Sends params after context and reports a BaseSuccessBean through GetSenCaptchaSuccess.
     */
    @Override
    public void GetSenCaptchaData(Map<String, String> params, boolean isReload, boolean isShowLoading) {
        model.getSenCaptchaData(context, params, isReload, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView() != null)
                    getView().GetSenCaptchaSuccess((BaseSuccessBean) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                }
            }
        });
    }
}
