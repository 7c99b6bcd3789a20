/*
 * Declares the view and presenter contract for eleven captcha, validity-check, binding and
 * registration requests, each of which takes the IsShowing and IsShowErrorView flags. Each request
 * has a View callback that receives its result as a bean. SendCaptchaBean serves four callbacks
 * (SendCaptchaSuccess, MobileCaptchaSuccess, GetSendMailCaptchaSuccess and GetBindMobileSuccess)
 * and MailValidityBean serves two, so the callback that runs tells which request answered, not the
 * bean type. Callback names follow request names only loosely: GetWxBindData matches
 * GetWxBindSuccess, but GetSendCaptchaData matches SendCaptchaSuccess and GetIphoneValidityData
 * matches IphoneValiditySuccess.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.EnterpriseEmilBean;
import cn.org.np.auction.My.Bean.EnterpriseRguserBean;
import cn.org.np.auction.My.Bean.IphoneValidityBean;
import cn.org.np.auction.My.Bean.MailValidityBean;
import cn.org.np.auction.My.Bean.SendCaptchaBean;
import cn.org.np.auction.My.Bean.UserPwdBean;
import cn.org.np.auction.My.Bean.WxBindBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * View and Presenter are nested in an interface, so both are implicitly public and static and are
 * referred to as AddnumberContract.View and AddnumberContract.Presenter.
 */
public interface AddnumberContract {

    /**
     * bindLifecycle returns an RxJava ObservableTransformer that keeps the element type T, so it
     * can be applied with compose to the Observable of any request without changing the stream's
     * type. The interface declares no default methods, so every class implementing View must
     * implement any callback added here, and the bean type it declares must match what the
     * presenter passes.
     */
    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * onError takes no arguments, so the view is not told which of the eleven requests failed
         * or why. An implementation that must react differently per request has to keep its own
         * record of what it last asked for.
         */
        void onError();

        //个人注册--------------------------------------------------------------------------------------------------手机验证码
        void SendCaptchaSuccess(SendCaptchaBean dataBean);

        //-------------------------------------------------------------------------------------------------------------个人用户注册第一步
        void MobileCaptchaSuccess(SendCaptchaBean dataBean);

        //-----------------------------------------------------------------------------------------------------------------邮箱注册
        void GetMailCaptchaSuccess(EnterpriseEmilBean dataBean);

        //---------------------------------------------------------------------------------------------------------------------邮箱验证码
        void GetSendMailCaptchaSuccess(SendCaptchaBean sendCaptchaBean);

        //-----------------------------------------------------------------------------------------------------------------检查邮箱验证码
        void GetValiditySuccess(MailValidityBean dataBean);

        //-----------------------------------------------------------------------------------------------------------------第三方登录绑定
        void GetWxBindSuccess(WxBindBean value);

        //-------------------------------------------------------------------------------------------------------第三方登录绑定及手机发送验证码
        void GetBindMobileSuccess(SendCaptchaBean dataBean);

        //---------------------------------------------------------------------------------------------------------------------------检查手机验证码
        void GetMobilPicchaSuccess(MailValidityBean dataBean);

        //-------------------------------------------------------------------------------------------------------------------企业-----个人第二步注册
        void GetUserPwdSuccess(UserPwdBean dataBean);

        //-------------------------------------------------------------------------------------------------------------------------first企业注册信息
        void GetRguserSuccess(EnterpriseRguserBean dataBean);

        //---------------------------------------------------------------------------------------------------------------------------short企业注册信息
        void IphoneValiditySuccess(IphoneValidityBean dataBean);
    }

    /**
     * Requests come in two input shapes. Most take a RequestBody body, while GetMailCaptchaData,
     * GetSendmailCaptchaData and GetBindMobileData take a Map<String, String>. Callers must build
     * the shape each signature declares, since the two are not interchangeable. Every request also
     * takes the IsShowing and IsShowErrorView flags.
     */
    abstract class Presenter extends BasePresenter<View> {
        //--------------------------------------------------------------------------------------------------手机验证码
        public abstract void GetSendCaptchaData(RequestBody jsonObject, boolean IsShowing, boolean IsShowErrorView);

        //-------------------------------------------------------------------------------------------------------------个人用户注册第一步
        public abstract void GetMobileCaptchaData(RequestBody jsonObject, boolean IsShowing, boolean IsShowErrorView);

        //---------------------------------------------------------------------------------------------------------------------邮箱验证码
        public abstract void GetMailCaptchaData(Map<String, String> params, boolean IsShowing, boolean IsShowErrorView);

        //-----------------------------------------------------------------------------------------------------------------邮箱注册
        public abstract void GetSendmailCaptchaData(Map<String, String> params, boolean IsShowing, boolean IsShowErrorView);

        //-----------------------------------------------------------------------------------------------------------------检查邮箱验证码
        public abstract void GetValidityData(RequestBody jsonObject, boolean IsShowing, boolean IsShowErrorView);

        //-----------------------------------------------------------------------------------------------------------------第三方登录绑定
        public abstract void GetWxBindData(RequestBody jsonObject, boolean IsShowing, boolean IsShowErrorView);

        //-------------------------------------------------------------------------------------------------------第三方登录绑定及手机发送验证码
        public abstract void GetBindMobileData(Map<String, String> params, boolean IsShowing, boolean IsShowErrorView);

        //---------------------------------------------------------------------------------------------------------------------------检查手机验证码
        public abstract void GetMobilPicchaData(RequestBody jsonObject, boolean IsShowing, boolean IsShowErrorView);

        //-------------------------------------------------------------------------------------------------------------------企业-----个人第二步注册
        public abstract void GetUserPwdData(RequestBody jsonObject, boolean IsShowing, boolean IsShowErrorView);

        //-------------------------------------------------------------------------------------------------------------------------first企业注册信息
        public abstract void GetRguserData(RequestBody jsonObject, boolean IsShowing, boolean IsShowErrorView);

        //---------------------------------------------------------------------------------------------------------------------------short企业注册信息
        public abstract void GetIphoneValidityData(RequestBody jsonObject, boolean IsShowing, boolean IsShowErrorView);
    }

}
