/*
 * Drives the first step of a password change through ChangePwdModel, each request carrying the
 * Context and the view's lifecycle binding. GetImgRandomData fetches an ImgRandomBean,
 * GetSendCaptchaData sends a code and GetCheckCaptchaData checks it. Results are cast and passed
 * to matching view methods. Send and check failures both toast and call the same onError, while a
 * failed ImgRandomBean fetch only toasts.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Bean.ChangePwdBean;
import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Contract.ChangePwdContract;
import cn.org.np.auction.My.Model.ChangePwdModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * Changing the password, first step. A failed code request or check also tells the screen, which
 * stops its countdown and reloads the captcha.
 */
public class ChangePwdPresenter extends ChangePwdContract.Presenter {

    /**
     * One model serves all three requests.
     */
    private ChangePwdModel model = new ChangePwdModel();
    private Context context;

    public ChangePwdPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetSendCaptchaData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        // The params map goes to the model unchanged. getView() is used without a check, so a view
        // must be attached.
        model.getSendCaptchaData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // The send reply is a ChangePwdBean, the same type
                            // ChangeNewPwdPresenter hands to its view.
                            getView().SendCaptchaSuccess((ChangePwdBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            // This onError is shared with the check request below, so the view
                            // cannot tell from this call which of the two failed.
                            getView().onError();
                        }
                    }
                });
    }

    @Override
    public void GetImgRandomData(boolean isShowProgress, boolean isShowError) {
        model.getImgRandomData(context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // Cast to ImgRandomBean; nothing in it is read here.
                            getView().GetImgRandomSuccess((ImgRandomBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // No onError here, so the view is not told this fetch failed.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }

    @Override
    public void GetCheckCaptchaData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        model.getCheckCaptchaData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // The check reply is also an ImgRandomBean, like the fetch above; the
                            // view tells them apart only by the method it arrives on.
                            getView().GetCheckCaptchaSuccess((ImgRandomBean) result);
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
