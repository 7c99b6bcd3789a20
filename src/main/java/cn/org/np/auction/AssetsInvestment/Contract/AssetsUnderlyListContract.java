/*
 * Contract for an underlying-asset list screen with two View callbacks and two abstract Presenter
 * requests. It has the same member shape as AssetsLowPriceUnderlyListContract, but the two are
 * separate types and cannot be used in each other's place.
 */
package cn.org.np.auction.AssetsInvestment.Contract;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.SearchLocationBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface AssetsUnderlyListContract {
    interface View extends BaseView {
        void GetLocationSuccess(List<SearchLocationBean> data);

        void GetAssetsSuccess(AssetsAllBean data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Params go in as a Map; the location request takes only the flags.
         */
        public abstract void GetAssetsData(Map<String, Object> params, boolean isCleanCache, boolean isRefresh);

        public abstract void GetLocationData(boolean isCleanCache, boolean isRefresh);
    }
}
