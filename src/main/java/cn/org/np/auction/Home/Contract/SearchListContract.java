/*
 * Pairs a view with a presenter for a search screen with five requests: locations, auctions,
 * companies, notices and an underlying list. The abstract Presenter declares the requests, and
 * View declares one callback per result plus bindLifecycle. The location and company results
 * arrive as bare lists, and the other three arrive inside BaseResponse wrappers.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.CompanyBean;
import cn.org.np.auction.Home.Bean.NoticeBean;
import cn.org.np.auction.Home.Bean.SearchAuctionBean;
import cn.org.np.auction.Home.Bean.SearchLocationBean;
import cn.org.np.auction.Home.Bean.UnderlyListBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface SearchListContract {


    interface View extends BaseView {
        void GetLocationSuccess(List<SearchLocationBean> response);

        void GetAuctionListSuccess(BaseResponse<List<SearchAuctionBean>> response);

        /**
         * Gets a bare List of CompanyBean, although its request takes a parameter map like the
         * three requests whose results come wrapped.
         */
        void GetCompanyListSuccess(List<CompanyBean> response);

        void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> response);

        void GetUnderlyListSuccess(BaseResponse<List<UnderlyListBean>> response);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * Takes only the two flags; the other four requests also take a parameter map.
         */
        public abstract void GetLocationData(boolean showLoading, boolean isRefresh);

        public abstract void GetAuctionListData(Map<String, Object> map, boolean showLoading, boolean isRefresh);

        public abstract void GetCompanyListData(Map<String, Object> map, boolean showLoading, boolean isRefresh);

        public abstract void GetNoticeListData(Map<String, Object> map, boolean showLoading, boolean isRefresh);

        public abstract void GetUnderlyListData(Map<String, Object> map, boolean showLoading, boolean isRefresh);

    }
}
