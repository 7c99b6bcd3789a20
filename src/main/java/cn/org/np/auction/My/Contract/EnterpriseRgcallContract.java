/*
 * Declares the view and presenter contract for four requests, each of which takes the IsShowing
 * and IsShowErrorView flags: GetImgRandomData, GetBindMobileData, GetMobilPicchaData and
 * GetRguserData. Their results reach the View as ImgRandomBean, SendCaptchaBean, MailValidityBean
 * and EnterpriseRguserBean through the Success callbacks with matching names. The last three
 * requests and their callbacks have the same signatures as the methods of the same names in
 * AddnumberContract, but the two Presenter classes are separate types.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.EnterpriseRguserBean;
import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Bean.MailValidityBean;
import cn.org.np.auction.My.Bean.SendCaptchaBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * View and Presenter are nested, so they are implicitly public and static and are named
 * EnterpriseRgcallContract.View and EnterpriseRgcallContract.Presenter.
 */
public interface EnterpriseRgcallContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * onError has no parameters, so the view is not told which of the four requests failed.
         */
        void onError();

        //个人注册------------------------------------------------------------------------------------------------获取验证吗key
        void GetImgRandomSuccess(ImgRandomBean dataBean);

        //-----------------------------------------------------------------------------------------------------------------检查手机验证码
        void GetMobilPicchaSuccess(MailValidityBean dataBean);

        //-------------------------------------------------------------------------------------------------------第三方登录绑定及手机发送验证码
        void GetBindMobileSuccess(SendCaptchaBean dataBean);

        //-------------------------------------------------------------------------------------------------------------------------first企业注册信息
        void GetRguserSuccess(EnterpriseRguserBean dataBean);
    }

    /**
     * GetImgRandomData takes only flags, GetBindMobileData takes a Map<String, String>, and the
     * check and register steps take RequestBody bodies.
     */
    abstract class Presenter extends BasePresenter<View> {


        //个人注册---------------------------------------------------------------------------------------------------获取验证吗key
        public abstract void GetImgRandomData(boolean IsShowing, boolean IsShowErrorView);

        //-------------------------------------------------------------------------------------------------------第三方登录绑定及手机发送验证码
        public abstract void GetBindMobileData(Map<String, String> params, boolean IsShowing, boolean IsShowErrorView);

        //---------------------------------------------------------------------------------------------------------------------------检查手机验证码
        public abstract void GetMobilPicchaData(RequestBody jsonObject, boolean IsShowing, boolean IsShowErrorView);

        //-------------------------------------------------------------------------------------------------------------------------first企业注册信息
        public abstract void GetRguserData(RequestBody jsonObject, boolean IsShowing, boolean IsShowErrorView);
    }

}
