/*
 * Presenter for the letter-of-intent form that runs three RequestBody-based requests through its
 * own WriteLetterOfIntentModel and routes each typed reply to the attached view. Each call passes
 * the context, the canClose and dim flags and the view's lifecycle binding, so the view must be
 * attached when the call starts. Success casts the payload to the bean its view method expects.
 * Failure always shows a toast, and only the send-captcha request also tells the view through
 * onError.
 */
package cn.org.np.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.np.auction.AssetsInvestment.Bean.WriteIntentBean;
import cn.org.np.auction.AssetsInvestment.Bean.WriteIntentSendsmsBean;
import cn.org.np.auction.AssetsInvestment.Contract.WriteLetterOfIntentContract;
import cn.org.np.auction.AssetsInvestment.Model.WriteLetterOfIntentModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

public class WriteLetterOfIntentPresenter extends WriteLetterOfIntentContract.Presenter {

    private Context context;

    /**
     * One model instance per presenter serves all three requests.
     */
    private WriteLetterOfIntentModel model = new WriteLetterOfIntentModel();

    public WriteLetterOfIntentPresenter(Context context) {
        this.context =context;
    }

    @Override
    public void GetCheckCaptchaData(RequestBody body, boolean canClose, boolean dim) {
        // The reply is cast to WriteIntentSendsmsBean, the same bean type the send-captcha reply
        // uses.
        model.getCheckCaptchaData(context,body,canClose,dim,getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null)
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null)
                    getView().GetCheckCaptchaSuccess((WriteIntentSendsmsBean) o);
            }
        });
    }

    @Override
    public void GetImgRandomData(RequestBody body, boolean canClose, boolean dim) {
        // Delegates to the model's getRegisterData, not a method named after this one, and expects
        // a WriteIntentBean back.
        model.getRegisterData(context,body,canClose,dim,getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null)
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null)
                    getView().GetImgRandomSuccess((WriteIntentBean) o);
            }
        });

    }

    @Override
    public void GetSendCaptchaData(RequestBody body, boolean canClose, boolean dim) {
        model.getSendCaptchaData(context,body,canClose,dim,getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Only this request calls the view's onError after the toast, so the view can
                // react to a failed send; the other two requests only toast.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null)
                    getView().SendCaptchaSuccess((WriteIntentSendsmsBean) o);
            }
        });
    }
}
