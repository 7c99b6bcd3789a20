/*
 * Requests the codes used for mail verification: an image check code, a mail code, and a mail code
 * through the Jg endpoint. Each call passes its params through ManualAppealModel and delivers the
 * reply to its own view callback. On any failure the presenter toasts the normalised message and
 * then calls the view's no-argument onError(). That call is the same for all three requests, so
 * the view cannot tell from it alone which one failed.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Contract.ManualAppealContract;
import cn.org.np.auction.My.Model.ManualAppealModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Mail codes for binding or appeal. A failure also tells the screen, which reloads the captcha
 * and stops its countdown.
 */
public class ManualAppealPresenter extends ManualAppealContract.Presenter {

    private ManualAppealModel model = new ManualAppealModel();
    private Context context;

    public ManualAppealPresenter(Context context) {
        this.context = context;
    }

    /**
     * The check code arrives as an ImgRandomBean, and the caller's params are forwarded unchanged.
     * A view must be attached when this is called, since getView().bindLifecycle() is read first.
     */
    @Override
    public void GetCheckCodeData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        model.getCheckCodeData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetCheckCodeSuccess((ImgRandomBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            // onError is called right after the toast, in the same callback, and
                            // only while a view is attached.
                            getView().onError();
                        }
                    }
                });
    }

    /**
     * Unlike the check code, the mail code reply is the raw OkHttp ResponseBody, so the view must
     * parse it itself; such a body can be read only once.
     */
    @Override
    public void GetMailCodeData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        model.getMailCodeData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetMailCodeSuccess((ResponseBody) result);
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
     * Same handling as GetMailCodeData, but through getJgMailCodeData.
     */
    @Override
    public void GetJgMailCodeData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        model.getJgMailCodeData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetJgMailCodeSuccess((ResponseBody) result);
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
