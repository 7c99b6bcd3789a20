/*
 * Declares three requests with a View callback each and a shared onError. GetRzCodeData sends a
 * RequestBody and gets an ImgRandomBean. GetCheckCaptchaData sends a map and also gets an
 * ImgRandomBean. GetCallCodeData sends a map but gets a raw okhttp3 ResponseBody, which its
 * handler must read and close, as OkHttp requires.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.ImgRandomBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface UpCallContract {
    public interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * 图片验证码
         *
         * @param imgRandomBean
         */
        void GetRzCodeSuccess(ImgRandomBean imgRandomBean);

        /**
         * 获取验证码
         *
         * @param response
         */
        void GetCallCodeSuccess(ResponseBody response);

        /**
         * 校验验证码
         *
         * @param imgRandomBean
         */
        void GetCheckCaptchaSuccess(ImgRandomBean imgRandomBean);

        /**
         * Carries no argument, so the view cannot tell which of the three requests failed.
         */
        void onError();
    }

    public abstract class Presenter extends BasePresenter<UpCallContract.View> {

        public abstract void GetRzCodeData(RequestBody body, boolean isShow, boolean isFlush);

        public abstract void GetCallCodeData(Map<String, Object> params, boolean isShow, boolean isFlush);

        public abstract void GetCheckCaptchaData(Map<String, Object> params, boolean isShow, boolean isFlush);

    }
}
