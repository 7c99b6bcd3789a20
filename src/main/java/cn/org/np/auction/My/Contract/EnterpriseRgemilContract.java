/*
 * Declares the view and presenter contract for three requests, each of which takes the IsShowing
 * and IsShowErrorView flags: GetSendCaptchaData, GetMailCaptchaData and GetValidityData. Their
 * results arrive through GetSendCaptchaSuccess, GetMailCaptchaSuccess and GetValiditySuccess as
 * SendCaptchaBean, EnterpriseEmilBean and MailValidityBean.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.EnterpriseEmilBean;
import cn.org.np.auction.My.Bean.MailValidityBean;
import cn.org.np.auction.My.Bean.SendCaptchaBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * View and Presenter are nested, so they are implicitly public and static and are named
 * EnterpriseRgemilContract.View and EnterpriseRgemilContract.Presenter.
 */
public interface EnterpriseRgemilContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * onError has no parameters, so the view is not told which of the three requests failed.
         */
        void onError();

        //个人注册------------------------------------------------------------------------------------------------手机验证码
        void GetSendCaptchaSuccess(SendCaptchaBean dataBean);
        //-----------------------------------------------------------------------------------------------------------------邮箱注册

        void GetMailCaptchaSuccess(EnterpriseEmilBean dataBean);
        //---------------------------------------------------------------------------------------------------------邮箱验证码

        void GetValiditySuccess(MailValidityBean dataBean);
    }

    /**
     * The two captcha requests take a Map<String, String>, while GetValidityData takes a RequestBody body.
     */
    abstract class Presenter extends BasePresenter<View> {
        //--------------------------------------------------------------------------------------------------手机验证码
        public abstract void GetSendCaptchaData(Map<String, String> params, boolean IsShowing, boolean IsShowErrorView);


        //---------------------------------------------------------------------------------------------------------邮箱验证码
        public abstract void GetMailCaptchaData(Map<String, String> params, boolean IsShowing, boolean IsShowErrorView);


        //-----------------------------------------------------------------------------------------------------------------邮箱注册
        public abstract void GetValidityData(RequestBody jasonobject, boolean IsShowing, boolean IsShowErrorView);

    }

}
