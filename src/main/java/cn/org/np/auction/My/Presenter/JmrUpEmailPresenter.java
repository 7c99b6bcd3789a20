/*
 * Runs a captcha check and a further request through UpCallModel, passing the stored context, the
 * two flags and the view's lifecycle binding. Each success hands the cast result to the view. Each
 * failure toasts handleException's message and then calls view.onError() with no arguments.
 * Callbacks do nothing when getView() returns null.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Contract.JmrUpEmailContract;
import cn.org.np.auction.My.Model.UpCallModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Checks the bound phone before a mail is bound; the same requests as UpCallPresenter, so it
 * uses UpCallModel. A failure also tells the screen, which stops its countdown.
 */
public class JmrUpEmailPresenter extends JmrUpEmailContract.Presenter {

    /**
     * UpCallModel supplies both requests; this presenter has no model of its own.
     */
    private UpCallModel model = new UpCallModel();
    private Context context;

    public JmrUpEmailPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetCheckCodeData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        // The presenter's GetCheckCodeData calls the model's getCheckCaptchaData, and the reply is
        // cast to ImgRandomBean.
        model.getCheckCaptchaData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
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
                            // Called after the toast, so the message is already shown when the
                            // view reacts.
                            getView().onError();
                        }
                    }
                });
    }

    @Override
    public void GetCallCodeData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        // Calls the model's getJmrUpEmailData; the reply is a raw ResponseBody that the view must
        // read itself.
        model.getJmrUpEmailData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetCallCodeSuccess((ResponseBody) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            // Same two-step failure path as the captcha check: the toast first,
                            // then onError.
                            getView().onError();
                        }
                    }
                });
    }
}
