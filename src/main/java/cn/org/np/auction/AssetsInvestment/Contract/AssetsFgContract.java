/*
 * Contract with four View callbacks and four abstract Presenter requests, bound together through
 * BasePresenter. Requests that carry input take it as a Map of params, and all of them end with
 * isCleanCache and isRefresh.
 */
package cn.org.np.auction.AssetsInvestment.Contract;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsNewsBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.SearchLocationBean;
import cn.org.np.auction.Home.Bean.WtTypeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface AssetsFgContract {
    interface View extends BaseView {
        void GetLocationSuccess(List<SearchLocationBean> data);

        /**
         * GetAssetsSuccess is overloaded on its parameter type, so the compiler picks the overload
         * from the argument's static type: an AssetsAllBean selects this one.
         */
        void GetAssetsSuccess(AssetsAllBean data);

        /**
         * A List<AssetsNewsBean> argument selects this overload instead. Renaming either overload
         * means updating every call site that relies on it.
         */
        void GetAssetsSuccess(List<AssetsNewsBean> data);

        void GetTypeSuccess(List<WtTypeBean> data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetAssetsData(Map<String, Object> params, boolean isCleanCache, boolean isRefresh);

        public abstract void GetAssetsNewsData(Map<String, Object> params, boolean isCleanCache, boolean isRefresh);

        /**
         * The location request needs no params, only the two flags.
         */
        public abstract void GetLocationData(boolean isCleanCache, boolean isRefresh);

        public abstract void GetWtTypeData(Map<String, Object> params, boolean isCleanCache, boolean isRefresh);
    }
}
