/*
 * Contract for a letter-of-intent form that uses image and SMS captcha steps. Every Presenter
 * request takes a prebuilt RequestBody and the two flags, and the View receives results as
 * WriteIntentBean or WriteIntentSendsmsBean.
 */
package cn.org.np.auction.AssetsInvestment.Contract;

import cn.org.np.auction.AssetsInvestment.Bean.WriteIntentBean;
import cn.org.np.auction.AssetsInvestment.Bean.WriteIntentSendsmsBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface WriteLetterOfIntentContract {
    interface View extends BaseView {

        void GetImgRandomSuccess(WriteIntentBean object);

        /**
         * Takes no arguments, so no error detail reaches the view through this callback.
         */
        void onError();

        /**
         * The check-captcha and send-captcha results share the WriteIntentSendsmsBean type, so
         * only the method that is called tells them apart.
         */
        void GetCheckCaptchaSuccess(WriteIntentSendsmsBean data);

        void SendCaptchaSuccess(WriteIntentSendsmsBean data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetImgRandomData(RequestBody responsebody,boolean isCleanCache, boolean isRefresh);

        public abstract void GetCheckCaptchaData(RequestBody userLoginData, boolean isCleanCache, boolean isRefresh);

        public abstract void GetSendCaptchaData(RequestBody body, boolean isCleanCache, boolean isRefresh);
    }
}
