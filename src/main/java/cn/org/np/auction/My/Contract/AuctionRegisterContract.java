package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.AttentionBaseBean;
import cn.org.np.auction.Home.Bean.SearchLocationBean;
import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.My.Bean.AutomatinopictureBean;
import cn.org.np.auction.My.Bean.ImageFileBean;
import cn.org.np.auction.My.Bean.ImgRandomBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Contract for bidder registration: captcha, location and type lists, image upload, image key, and
 * the final commit.
 */
public interface AuctionRegisterContract {

    /**
     * Two failure callbacks exist, so a captcha failure can be handled apart from other request
     * failures.
     */
    interface View extends BaseView {

        /**
         * General failure callback. It takes no argument, so no message is passed to the view.
         */
        void onError();

        /**
         * Separate failure path for sendCaptcha, letting the view react to that step alone.
         */
        void onSendCaptchaError();

        <T> ObservableTransformer<T, T> bindLifecycle();

        //竞买人用户注册 发送验证码
        void sendCaptchaSuccess(AutomatinopictureBean dataBean);


        /**
         * Receives a list, which may be empty, so the view must handle having no entries.
         */
        void GetLocationSuccess(List<SearchLocationBean> dataBean);

        /**
         * Receives the list requested by GetWtTypeData.
         */
        void GetTypeSuccess(List<WtTypeBean> dataBean);

        /**
         * Receives one ImageFileBean per uploaded item from uploadRegisterImgData.
         */
        void GetImgSuccess(List<ImageFileBean> dataBean);

        /**
         * Receives the result of commitData.
         */
        void CommitSuccess(AttentionBaseBean dataBean);

        /**
         * 获取随机图片key
         *
         * @param dataBean
         */
        void GetImgRandomSuccess(ImgRandomBean dataBean);

    }

    /**
     * Inputs vary by step: parameter maps, a Map<String, RequestBody> for uploads, a single RequestBody for the
     * commit, or just the flags.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 竞买人用户注册 发送验证码 第一步
         *
         * @param params
         * @param IsShowing
         * @param IsShowErrorView
         */
        public abstract void sendCaptcha(Map<String, Object> params, boolean IsShowing, boolean IsShowErrorView);

        /**
         * Takes no request parameters, only the two display flags.
         */
        public abstract void GetLocationData(boolean IsShowing, boolean IsShowErrorView);

        /**
         * Filtered by the given params, unlike GetLocationData.
         */
        public abstract void GetWtTypeData(Map<String, Object> params, boolean IsShowing, boolean IsShowErrorView);

        /**
         * Takes one RequestBody body per map key.
         */
        public abstract void uploadRegisterImgData(Map<String, RequestBody> params, boolean IsShowing, boolean IsShowErrorView);

        /**
         * Takes a single RequestBody body for the final submission.
         */
        public abstract void commitData(RequestBody requestBody, boolean IsShowing, boolean IsShowErrorView);

        /**
         * 获取随机图片key
         *
         * @param IsShowing
         * @param IsShowErrorView
         */
        public abstract void GetImgRandomData(boolean IsShowing, boolean IsShowErrorView);

    }


}
