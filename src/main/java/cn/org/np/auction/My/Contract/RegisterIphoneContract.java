/*
 * Declares four requests with a View callback each. GetImgRandomData takes only the flags, and the
 * other three each take a prepared RequestBody. The two captcha requests both report a
 * SendCaptchaBean, through SendCaptchaSuccess and MobileCaptchaSuccess.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Bean.IphoneValidityBean;
import cn.org.np.auction.My.Bean.SendCaptchaBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface RegisterIphoneContract {
    /**
     * Although this is written without public, nested types of an interface are implicitly public
     * and static.
     */
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetImgRandomSuccess(ImgRandomBean imgRandomBean);

        void IphoneValiditySuccess(IphoneValidityBean iphoneValidityBean);

        void MobileCaptchaSuccess(SendCaptchaBean mobileCaptchaBean);

        void SendCaptchaSuccess(SendCaptchaBean sendCaptchaBean);

        /**
         * Takes no argument, so the view learns that some request failed but not which one or why.
         */
        void onError();
    }

    abstract class Presenter extends BasePresenter<RegisterIphoneContract.View> {
        public abstract void GetImgRandomData(boolean isShow, boolean isFlush);

        public abstract void GetSendCaptchaData(RequestBody body, boolean isShow, boolean isFlush);

        public abstract void GetIphoneValidityData(RequestBody desc, boolean isShow, boolean isFlush);

        public abstract void GetMobileCaptchaData(RequestBody body, boolean isShow, boolean isFlush);
    }
}
