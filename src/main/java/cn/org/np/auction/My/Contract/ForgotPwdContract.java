/*
 * Declares a three-request contract in which each request takes the IsShowing and IsShowErrorView
 * flags. GetSenCaptchaData also takes a Map<String, String>, GetImgRandomData takes only the
 * flags, and GetForgotPwdData takes a RequestBody. Results reach GetSenCaptchaSuccess,
 * GetImgRandomSuccess and GetForgotPwdSuccess as BaseSuccessBean, ImgRandomBean and ForgotPwdBean.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.BaseSuccessBean;
import cn.org.np.auction.My.Bean.ForgotPwdBean;
import cn.org.np.auction.My.Bean.ImgRandomBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public interface ForgotPwdContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetSenCaptchaSuccess(BaseSuccessBean dataBean);

        void GetImgRandomSuccess(ImgRandomBean dataBean);

        void GetForgotPwdSuccess(ForgotPwdBean dataBean);
    }

    abstract class Presenter extends BasePresenter<View> {


        public abstract void GetSenCaptchaData(Map<String, String> params, boolean IsShowing, boolean IsShowErrorView);

        public abstract void GetImgRandomData(boolean IsShowing, boolean IsShowErrorView);

        /**
         * Takes a RequestBody body.
         */
        public abstract void GetForgotPwdData(RequestBody jsonObject, boolean IsShowing, boolean IsShowErrorView);
    }

}
