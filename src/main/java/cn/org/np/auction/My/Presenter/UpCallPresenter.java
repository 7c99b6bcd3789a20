/*
 * Sends three kinds of request from the view to the model and hands each result back to the view.
 * The call-code and captcha requests take a parameter map, and the code submission takes a
 * prepared RequestBody. Each callback checks that a view is still attached and casts the untyped
 * result to the type that view method expects. On failure it shows the handled error message as a
 * toast and then calls the view's onError.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Contract.UpCallContract;
import cn.org.np.auction.My.Model.UpCallModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 功能我的verifier presenter
 */
public class UpCallPresenter extends UpCallContract.Presenter {
    /**
     * Each presenter gets its own model, and every request passes through it together with the
     * stored context.
     */
    private UpCallModel model = new UpCallModel();
    private Context context;

    /**
     * The context is kept for the presenter's whole life and passed to the model on every request.
     */
    public UpCallPresenter(Context context) {
        this.context = context;
    }

    /**
     * getView().bindLifecycle() runs with no null check, so a view must be attached when this
     * method is called. The callbacks check again because the view may be gone before the result
     * arrives.
     */
    @Override
    public void GetCallCodeData(Map<String, Object> params, boolean isloading, boolean islog) {
        // Requests the call code through the model's getJmrUpEmailData; the result must be a ResponseBody.
        model.getJmrUpEmailData(context, params, isloading, islog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object data) {
                if (getView() != null) {
                    getView().GetCallCodeSuccess((ResponseBody) data);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // handleException turns the throwable into a message, which is shown before
                    // the view's own onError runs, so the user sees the reason even if the view
                    // only resets its state.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }
        });
    }

    @Override
    public void GetCheckCaptchaData(Map<String, Object> params, boolean isloading, boolean islog) {
        // The captcha check uses the same map-based path as the call code, but onNext expects an
        // ImgRandomBean, so any other result type fails the cast.
        model.getCheckCaptchaData(context, params, isloading, islog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object data) {
                if (getView() != null) {
                    getView().GetCheckCaptchaSuccess((ImgRandomBean) data);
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
    public void GetRzCodeData(RequestBody params, boolean isloading, boolean islog) {
        // Takes a RequestBody body rather than a map, and casts the result to ImgRandomBean, while
        // UpCallTwoPresenter casts the same call's result to ResponseBody.
        model.getRzCodeData(context, params, isloading, islog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object data) {
                if (getView() != null) {
                    getView().GetRzCodeSuccess((ImgRandomBean) data);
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

}
