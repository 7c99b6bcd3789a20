/*
 * Pairs a view with a presenter for a screen that loads three kinds of notice. The abstract
 * Presenter is tied to View through BasePresenter's type parameter and declares one request per
 * kind. View declares a success callback per kind, plus bindLifecycle, which returns an RxJava
 * ObservableTransformer that an implementation can compose onto its streams.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.JudicialNoticeBean;
import cn.org.np.auction.Home.Bean.NoticeBean;
import cn.org.np.auction.Home.Bean.SwNoticeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface AllNoticeContract {

    interface View extends BaseView {
        /**
         * Receives the list inside a BaseResponse wrapper, the same shape as
         * GetSfNoticeListSuccess but with NoticeBean items.
         */
        void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> response);

        void GetSwNoticeSuccess(SwNoticeBean response);

        void GetSfNoticeListSuccess(BaseResponse<List<JudicialNoticeBean>> response);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * The map holds the query parameters; showLoading and isRefresh are plain flags whose
         * handling is left to the implementation.
         */
        public abstract void GetNoticeListData(Map<String, Object> map, boolean showLoading, boolean isRefresh);

        /**
         * Takes a RequestBody body where the two list requests take a map. Its callback gets a bare
         * SwNoticeBean, not a BaseResponse list.
         */
        public abstract void GetSwNoticeData(RequestBody requestBody, boolean showLoading, boolean isRefresh);

        public abstract void GetSfNoticeListData(Map<String, Object> map, boolean showLoading, boolean isRefresh);
    }
}
