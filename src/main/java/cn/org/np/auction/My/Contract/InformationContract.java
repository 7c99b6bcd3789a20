/*
 * Pairs each request the presenter can start with the View callback that receives its result: the
 * login profile, avatar upload, image upload, certification info, a modifiable check, and a
 * captcha-then-detail pair. The presenter binds to this View through BasePresenter. Each presenter
 * request takes the same two trailing booleans. Failures come back either through onError or
 * through onDetailError.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.BaseErrorBean;
import cn.org.np.auction.My.Bean.ImageFileBean;
import cn.org.np.auction.My.Bean.IndivcertinfoBean;
import cn.org.np.auction.My.Bean.IndivcertinfoData;
import cn.org.np.auction.My.Bean.LoginMineBean;
import cn.org.np.auction.My.Bean.SendCaptchaBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface InformationContract {

    interface View extends BaseView {
        void GetLoginMineSuccess(LoginMineBean loginMineBean);
        //接口的请求
        void GetAvatarSuccess(BaseErrorBean baseSuccessBean);
        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();
        void onError(String message);
        void GetTuSuccess(List<ImageFileBean> list);
        void GetIndivcertinfoSuccess(IndivcertinfoBean indivcertinfoBean);
        /**
         * The payload arrives as a plain Object, so the view must inspect or cast it. The
         * presenter method of the same name takes only the two booleans.
         */
        void GetModifiable(Object object);
        //开放用户信息修改
        void onDetailError(String message, int decide);
        void GetUserDetailSendCaptchaSuccess(SendCaptchaBean sendCaptchaBean);
        void GetUserDetailSuccess(IndivcertinfoData indivcertinfoData);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetLoginMineData(boolean isShowLoading, boolean isтilter);
        //接口的数据
        public abstract void GetAvatarData(RequestBody requestBody, boolean isShowLoading, boolean isтilter);
        /**
         * Takes a map from string keys to RequestBody values rather than one body, and its result
         * returns as a list through GetTuSuccess.
         */
        public abstract void GetTuData(Map<String, RequestBody> map,boolean isShowLoading, boolean isтilter);
        public abstract void GetIndivcertinfoData(boolean isShowLoading, boolean isтilter);
        public abstract void GetModifiable(boolean isShowLoading, boolean isтilter);
        //开放用户信息修改
        public abstract void getUserDetailSendCaptcha(RequestBody requestBody, boolean isShowLoading, boolean isтilter);
        /**
         * Answers through GetUserDetailSuccess, while the captcha request above answers through
         * GetUserDetailSendCaptchaSuccess. Both take a RequestBody.
         */
        public abstract void getUserDetailData(RequestBody requestBody, boolean isShowLoading, boolean isтilter);
    }
}
