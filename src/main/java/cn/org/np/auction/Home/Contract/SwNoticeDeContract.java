package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.SwLsNoticeBean;
import cn.org.np.auction.Home.Bean.SwNoticeDeBean;
import cn.org.np.auction.Home.Bean.SwNoticeMeetBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface SwNoticeDeContract {

    interface View extends BaseView {
        void GetSwNoticeDeSuccess(SwNoticeDeBean response);

        void GetSwLsNoticeSuccess(SwLsNoticeBean response);

        void GetSwNoticeDeMeetSuccess(SwNoticeMeetBean response);

        /**
         * Receives a ResponseBody as it is, not a bean class like the other three callbacks.
         */
        void GetWjDownLodeSuccess(ResponseBody response);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetSwNoticeDeData(RequestBody requestBody, boolean showLoading, boolean isRefresh);

        /**
         * Its callback is GetSwLsNoticeSuccess, whose name lacks the "De".
         */
        public abstract void GetSwLsNoticeDeData(RequestBody requestBody, boolean showLoading, boolean isRefresh);

        public abstract void GetSwNoticeDeMeetData(RequestBody requestBody, boolean showLoading, boolean isRefresh);

        /**
         * Takes a url String where the other requests take a RequestBody body. The result arrives at
         * GetWjDownLodeSuccess.
         */
        public abstract void GetWjDownLodeData(String url, boolean showLoading, boolean isRefresh);
    }
}
