/*
 * Declares a three-request contract in which every request takes the IsShowing and IsShowErrorView
 * flags. GetSendCaptchaData and GetCheckCaptchaData also take a Map<String, Object>, and
 * GetImgRandomData takes only the flags. Results reach SendCaptchaSuccess, GetImgRandomSuccess and
 * GetCheckCaptchaSuccess.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.ChangePwdBean;
import cn.org.np.auction.My.Bean.ImgRandomBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface ChangePwdContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * onError takes no arguments, so it does not say which of the three requests failed.
         */
        void onError();

        /**
         * 验证手机号是否存在于记录中
         *
         * @param dataBean
         */
        void SendCaptchaSuccess(ChangePwdBean dataBean);


        /**
         * 发送验证码之获取图片key
         *
         * @param dataBean
         */
        void GetImgRandomSuccess(ImgRandomBean dataBean);

        /**
         * Receives an ImgRandomBean, the same type as GetImgRandomSuccess, so the callback that
         * runs tells the two results apart, not their type.
         */
        void GetCheckCaptchaSuccess(ImgRandomBean dataBean);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * 验证手机号是否存在于记录中
         *
         * @param params
         * @param IsShowing
         * @param IsShowErrorView
         */
        public abstract void GetSendCaptchaData(Map<String, Object> params, boolean IsShowing, boolean IsShowErrorView);

        /**
         * 发送验证码之获取图片key
         *
         * @param IsShowing
         * @param IsShowErrorView
         */
        public abstract void GetImgRandomData(boolean IsShowing, boolean IsShowErrorView);

        /**
         * [拍卖服务]-[忘记密码]-[点击]-[验证手机号]
         *
         * @param params
         * @param IsShowing
         * @param IsShowErrorView
         */
        public abstract void GetCheckCaptchaData(Map<String, Object> params, boolean IsShowing, boolean IsShowErrorView);

    }

}
