/*
 * Declares the contract between a login screen and its presenter. It covers captcha, SMS codes,
 * two RequestBody login requests, profile loading, preference sync, a Wx token request, and a
 * separate Pf login set whose beans come from the AuctinoAuxilliary package. Requests and
 * callbacks pair by name. A push-save pair breaks that pattern, since the same name is used on
 * both sides. Failures have a single callback here, OnError(String).
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.AuctinoAuxilliary.Bean.PfLoginBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfLoginMainBean;
import cn.org.np.auction.Base.BaseKyBean;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.CallLoginBean;
import cn.org.np.auction.My.Bean.LoginBean;
import cn.org.np.auction.My.Bean.LoginCaptchaBean;
import cn.org.np.auction.My.Bean.LoginMineBean;
import cn.org.np.auction.My.Bean.SyncMyPreferenceBean;
import cn.org.np.auction.My.Bean.WxTokenBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface LoginContract {

    interface View extends BaseView {

        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();

        //登录时再次调取的登录认证接口
        void GetLoginCaptchaSuccess(LoginCaptchaBean loginCaptchaBean);

        /**
         * Shares the BaseKyBean result type with the SMS callback in IphoneCodeContract.
         */
        void GetSmsCodeSuccess(BaseKyBean baseKyBean);

        void GetLoginSuccess(LoginBean loginBean);

        /**
         * GetCallLoginData's answer arrives here as a CallLoginBean, while GetLoginData's answer
         * goes to GetLoginSuccess as a LoginBean. Both requests take a RequestBody.
         */
        void GetPhoneLoginSuccess(CallLoginBean bean);

        void GetLoginMineSuccess(LoginMineBean loginMineSuccess);

        void GetSyncMyPreferenceSuccess(SyncMyPreferenceBean syncMyPreferenceBean);

        /**
         * This callback is capitalised OnError and takes a type string, unlike the onError(String
         * message) of other contracts in this package.
         */
        void OnError(String type);

        void GetWxTokenSuccess(WxTokenBean bean);

        void GetPfLoginSuccess(PfLoginBean bean);

        /**
         * The bean type is PfLoginMainBean, not the LoginMineBean that GetLoginMineSuccess
         * receives.
         */
        void GetPfLoginMineSuccess(PfLoginMainBean pfLoginMainBean);

        void GetPfPushSaveSuccess(BaseObjectBean<Object> objectBeanBaseObjectBean);
    }

    abstract class Presenter extends BasePresenter<View> {

        //登录时再次调取的登录认证接口
        public abstract void GetLoginCaptchaData(boolean isShowLoading, boolean isrefresh);

        //获取验证码
        public abstract void GetSmsCodeData(Map<String, Object> body, boolean isShowLoading, boolean isrefresh);

        public abstract void GetLoginData(RequestBody body, boolean isShowLoading, boolean isrefresh);

        public abstract void GetCallLoginData(RequestBody body, boolean isShowLoading, boolean isrefresh);

        public abstract void GetLoginMineData(boolean isShowLoading, boolean isrefresh);

        public abstract void GetSyncMyPreferenceData(boolean isShowLoading, boolean isrefresh);

        /**
         * Takes an Object-valued map like GetSmsCodeData, unlike the RequestBody login requests.
         */
        public abstract void GetWxTokenData(Map<String, Object> body, boolean isShowLoading, boolean isrefresh);

        public abstract void GetPfLoginData(RequestBody body, boolean isShowLoading, boolean isrefresh);

        /**
         * Takes no body, as GetLoginMineData does, but it is answered by the Pf variant of the
         * profile callback.
         */
        public abstract void GetPfLoginMineData(boolean isShowLoading, boolean isrefresh);

        /**
         * Despite the Success suffix, this is a request taking a RequestBody. The View method of this name
         * takes a BaseObjectBean.
         */
        public abstract void GetPfPushSaveSuccess(RequestBody body, boolean isShowLoading, boolean isrefresh);

    }
}
