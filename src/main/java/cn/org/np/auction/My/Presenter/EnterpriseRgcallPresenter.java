/*
 * Relays four requests from an enterprise view to EnterpriseRgcallModel and hands each typed
 * result back to that view. Every public method follows one path: it reads the view's lifecycle
 * binding, passes its arguments and an anonymous ObserverResponseListener to the model, and later
 * that listener casts the result to a bean and calls the matching view success method. On failure
 * each listener shows a short toast with the message from ExceptionHandle and then calls the
 * view's onError. The constructor's context is kept for the presenter's life and passed to every
 * model call.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Bean.EnterpriseRguserBean;
import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Bean.MailValidityBean;
import cn.org.np.auction.My.Bean.SendCaptchaBean;
import cn.org.np.auction.My.Contract.EnterpriseRgcallContract;
import cn.org.np.auction.My.Model.EnterpriseRgcallModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class EnterpriseRgcallPresenter extends EnterpriseRgcallContract.Presenter {
    /**
     * Kept from construction and handed to each model call; the presenter uses it for nothing
     * else.
     */
    private Context context;
    /**
     * One model instance per presenter, shared by all four requests.
     */
    private EnterpriseRgcallModel model = new EnterpriseRgcallModel<>();
    public EnterpriseRgcallPresenter(Context context) {
        this.context = context;
    }

    /**
     * Sends the string map params to getBindMobileData, with params before context in this model
     * call. The view must be attached when this is called, because its lifecycle binding is read
     * before the request starts. isReload and isShowLoading pass through unread.
     */
    @Override
    public void GetBindMobileData(Map<String, String> params, boolean isReload, boolean isShowLoading) {
        model.getBindMobileData(params, context, isReload, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                // The listener runs after the request ends, so the view is looked up again and the
                // result is dropped when getView() returns null.
                if (getView() != null)
                    getView().GetBindMobileSuccess((SendCaptchaBean) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    // The toast text is the message field of the result
                    // ExceptionHandle.handleException builds from the raw throwable.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                    // The view gets only a failure signal with no details; the message reaches the
                    // user through the toast alone.
                    getView().onError();
                }
            }
        });
    }

    /**
     * Goes through the model's getRegisterData with only the two flags and no payload, and
     * delivers the answer as an ImgRandomBean.
     */
    @Override
    public void GetImgRandomData(boolean isReload, boolean isShowLoading) {
        model.getRegisterData(context, isReload, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView() != null)
                    getView().GetImgRandomSuccess((ImgRandomBean) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                    getView().onError();
                }
            }
        });
    }

    /**
     * Unlike GetBindMobileData, context comes before the payload in this model call, and success
     * is reported as a MailValidityBean.
     */
    @Override
    public void GetMobilPicchaData(RequestBody requestBody, boolean isReload, boolean isShowLoading) {
        // The RequestBody body goes to the model as given. This presenter does not build or inspect it.
        model.getMobilPicchaData(context, requestBody, isReload, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                // The cast assumes the model emits a MailValidityBean; any other type throws
                // ClassCastException inside the callback.
                if (getView() != null)
                    getView().GetMobilPicchaSuccess((MailValidityBean) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                    getView().onError();
                }
            }
        });
    }

    /**
     * Submits requestBody through getRguserData and reports an EnterpriseRguserBean on success.
     * Failures follow the same toast-then-onError path as the other three methods.
     */
    @Override
    public void GetRguserData(RequestBody requestBody, boolean isReload, boolean isShowLoading) {
        model.getRguserData(context, requestBody, isReload, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView() != null)
                    getView().GetRguserSuccess((EnterpriseRguserBean) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                    getView().onError();
                }
            }
        });
    }

}
