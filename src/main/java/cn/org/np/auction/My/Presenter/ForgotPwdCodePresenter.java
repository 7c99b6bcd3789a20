/*
 * Runs two requests for a view through ForgotPwdCodeModel. One posts a RequestBody to
 * getCheckCaptchaData and the other sends a string map to getSenCaptchaData. Both report a
 * BaseSuccessBean to the view. On failure both only show a toast from ExceptionHandle, without
 * calling any view error method.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Bean.BaseSuccessBean;
import cn.org.np.auction.My.Contract.ForgotPwdCodeContract;
import cn.org.np.auction.My.Model.ForgotPwdCodeModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class ForgotPwdCodePresenter extends ForgotPwdCodeContract.Presenter {
    /**
     * Given to both model calls and not otherwise used.
     */
    private Context context;
    /**
     * Shared by the two requests.
     */
    private ForgotPwdCodeModel model = new ForgotPwdCodeModel<>();
    public ForgotPwdCodePresenter(Context context) {
        this.context = context;
    }

    /**
     * The view must be attached when this is called, since its lifecycle binding is read before
     * the request starts. The callback checks the view again when the answer comes.
     */
    @Override
    public void GetCheckCaptchaData(RequestBody requestBody, boolean isReload, boolean isShowLoading) {
        model.getCheckCaptchaData(context, requestBody, isReload, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView() != null)
                    getView().GetCheckCaptchaSuccess((BaseSuccessBean) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    // The failure reaches the user only as this toast.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                }
            }
        });
    }

    /**
     * Context comes first and params second in this model call, the reverse of several sibling
     * presenters.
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
