/*
 * Declares a two-request contract. GetSenCaptchaData takes a Map<String, String> and
 * GetCheckCaptchaData takes a RequestBody, both with the two flags. Both results arrive as
 * BaseSuccessBean, in GetSenCaptchaSuccess and GetCheckCaptchaSuccess, so the callback that runs
 * tells them apart, not their type.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.BaseSuccessBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public interface ForgotPwdCodeContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetSenCaptchaSuccess(BaseSuccessBean dataBean);

        void GetCheckCaptchaSuccess(BaseSuccessBean dataBean);

    }

    abstract class Presenter extends BasePresenter<View> {


        public abstract void GetSenCaptchaData(Map<String, String> params, boolean IsShowing, boolean IsShowErrorView);


        /**
         * Takes a RequestBody body.
         */
        public abstract void GetCheckCaptchaData(RequestBody jsonObject, boolean IsShowing, boolean IsShowErrorView);

    }

}
