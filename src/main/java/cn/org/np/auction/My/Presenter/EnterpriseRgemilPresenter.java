/*
 * Forwards three requests from an enterprise view to EnterpriseRgemilModel and returns each result
 * to the view as a specific bean type. Each method binds the request to the view's lifecycle and
 * hands the model an anonymous ObserverResponseListener. That listener checks the view again
 * before casting the result and calling the matching success method. Every failure shows a toast
 * built by ExceptionHandle, and two of the three methods then also call the view's onError.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Bean.EnterpriseEmilBean;
import cn.org.np.auction.My.Bean.MailValidityBean;
import cn.org.np.auction.My.Bean.SendCaptchaBean;
import cn.org.np.auction.My.Contract.EnterpriseRgemilContract;
import cn.org.np.auction.My.Model.EnterpriseRgemilModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class EnterpriseRgemilPresenter extends EnterpriseRgemilContract.Presenter {
    /**
     * Passed to every model call and not otherwise used here.
     */
    private Context context;
    /**
     * Single model shared by the three requests.
     */
    private EnterpriseRgemilModel model = new EnterpriseRgemilModel<>();
    public EnterpriseRgemilPresenter(Context context) {
        this.context = context;
    }

    /**
     * Sends params to getMailCaptchaData, with params before context, and reports an
     * EnterpriseEmilBean. The view must be attached at call time because its lifecycle binding is
     * read first.
     */
    @Override
    public void GetMailCaptchaData(Map<String, String> params, boolean isReload, boolean isShowLoading) {
        model.getMailCaptchaData(params, context, isReload, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView() != null)
                    getView().GetMailCaptchaSuccess((EnterpriseEmilBean) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Only the toast reports this failure. Unlike the other two methods,
                // view.onError() is not called here, so the view gets no callback.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                }
            }
        });
    }

    /**
     * Same path through getSendCaptchaData, yielding a SendCaptchaBean on success.
     */
    @Override
    public void GetSendCaptchaData(Map<String, String> params, boolean isReload, boolean isShowLoading) {
        model.getSendCaptchaData(params, context, isReload, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView() != null)
                    getView().GetSendCaptchaSuccess((SendCaptchaBean) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                    // onError follows the toast and gives the view a failure signal without the
                    // error details.
                    getView().onError();
                }
            }
        });
    }

    /**
     * Takes a ready RequestBody instead of a map. Context is the first model argument, and success
     * yields a MailValidityBean.
     */
    @Override
    public void GetValidityData(RequestBody requestBody, boolean isReload, boolean isShowLoading) {
        model.getValidityData(context, requestBody, isReload, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                // The cast throws ClassCastException if the model emits anything other than a
                // MailValidityBean.
                if (getView() != null)
                    getView().GetValiditySuccess((MailValidityBean) result);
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
