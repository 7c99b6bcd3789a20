package cn.org.np.auction.AssetsInvestment.Contract;

import cn.org.np.auction.AssetsInvestment.Bean.WriteIntentBean;
import cn.org.np.auction.AssetsInvestment.Bean.WriteIntentSendsmsBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;

import io.reactivex.q;

import okhttp3.b0;

public interface WriteLetterOfIntentContract {
    interface View extends BaseView {

        void GetImgRandomSuccess(WriteIntentBean object);

        /**
         * Takes no arguments, so the call alone carries no detail about which of the three
         * requests it concerns.
         */
        void onError();

        /**
         * Uses the same WriteIntentSendsmsBean type as SendCaptchaSuccess. Only the callback that
         * fires tells the two results apart, not the payload type.
         */
        void GetCheckCaptchaSuccess(WriteIntentSendsmsBean data);

        void SendCaptchaSuccess(WriteIntentSendsmsBean data);

        <T> q<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetImgRandomData(b0 responsebody,boolean isCleanCache, boolean isRefresh);

        public abstract void GetCheckCaptchaData(b0 userLoginData, boolean isCleanCache, boolean isRefresh);

        public abstract void GetSendCaptchaData(b0 body, boolean isCleanCache, boolean isRefresh);
    }
}
