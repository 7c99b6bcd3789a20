/*
 * Declares the view and presenter contract for two parallel sets of three requests, an image
 * upload, a video upload and a submit, with the second set's names carrying the Pf prefix. Upload
 * results come back as lists of ImageFileBean and submit results as BaseErrorBean, through six
 * Success callbacks.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.BaseErrorBean;
import cn.org.np.auction.My.Bean.ImageFileBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface FeedBackContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * onError has no parameters, so the view is not told which of the six requests failed.
         */
        void onError();

        //意见反馈-------------------------------------------------------------------------------------------------意见反馈
        void GetFeedImgSuccess(List<ImageFileBean> dataBean);

        /**
         * Video uploads return the same ImageFileBean list type as image uploads.
         */
        void GetFeedVideoSuccess(List<ImageFileBean> dataBean);

        void GetFeedBackSuccess(BaseErrorBean dataBean);
        //排污反馈-------------------------------------------------------------------------------------------------排污反馈

        void GetPfFeedBackSuccess(BaseErrorBean dataBean);

        void GetPfFeedImgSuccess(List<ImageFileBean> dataBean);

        void GetPfFeedVideoSuccess(List<ImageFileBean> dataBean);
    }

    /**
     * Uploads take a Map<String, RequestBody> with one body per key, while submits take a single RequestBody.
     */
    abstract class Presenter extends BasePresenter<View> {
        //---------------------------------------------------------------------------------------------意见反馈
        public abstract void GetFeedImgData(Map<String, RequestBody> params, boolean IsShowing, boolean IsShowErrorView);

        /**
         * The matching View callback is spelled GetFeedVideoSuccess, so search for both spellings
         * when tracing this request.
         */
        public abstract void GetFeedViddoData(Map<String, RequestBody> params, boolean IsShowing, boolean IsShowErrorView);

        public abstract void GetFeedBackData(RequestBody requestBody, boolean IsShowing, boolean IsShowErrorView);

        //---------------------------------------------------------------------------------------------排污反馈
        public abstract void GetPfFeedImgData(Map<String, RequestBody> params, boolean IsShowing, boolean IsShowErrorView);

        /**
         * The matching View callback is spelled GetPfFeedVideoSuccess.
         */
        public abstract void GetPfFeedViddoData(Map<String, RequestBody> params, boolean IsShowing, boolean IsShowErrorView);

        public abstract void GetPfFeedBackData(RequestBody requestBody, boolean IsShowing, boolean IsShowErrorView);

    }


}
