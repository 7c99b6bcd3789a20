/*
 * Contract for a financial assets list screen. The View receives location, underlying-list and
 * type data, and the abstract Presenter issues the matching requests. The two requests with input
 * take a Map of params, and every request ends with the two flags.
 */
package cn.org.np.auction.AssetsInvestment.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.SearchLocationBean;
import cn.org.np.auction.Home.Bean.UnderlyListBean;
import cn.org.np.auction.Home.Bean.WtTypeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface FinancialAssetsContract {
    interface View extends BaseView {
        void GetLocationSuccess(List<SearchLocationBean> searchLocationBean);

        /**
         * The underlying list arrives wrapped in BaseResponse, while location and type data come
         * as bare lists.
         */
        void GetUnderlyListSuccess(BaseResponse<List<UnderlyListBean>> baseResponse);

        void GetTypeSuccess(List<WtTypeBean> data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetLocationData(boolean isCleanCache, boolean isRefresh);

        /**
         * The list and type requests share the same Map-plus-flags signature, so they differ only
         * by name at the call site.
         */
        public abstract void GetUnderlyListData(Map<String, Object> params, boolean isCleanCache, boolean isRefresh);
        public abstract void GetWtTypeData(Map<String, Object> params, boolean isCleanCache, boolean isRefresh);
    }
}
