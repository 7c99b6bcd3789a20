/*
 * Contract for an asset detail screen. Both Presenter requests take a String cacheKey and the two
 * flags, and the View receives either an AssetsDetailsBean or an untyped result.
 */
package cn.org.np.auction.AssetsInvestment.Contract;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsDetailsBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

public interface AssetsInvestmentDeContract {
    interface View extends BaseView {

        void GetAssetsDeSuccess(AssetsDetailsBean data);

        /**
         * Receives a plain Object, so the compiler checks nothing about its type, and an
         * implementer must cast it before using any specific type.
         */
        void GetonLookSuccess(Object object);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetAssetsDeData(String cacheKey, boolean isCleanCache, boolean isRefresh);

        public abstract void GetonLookData(String cacheKey, boolean isCleanCache, boolean isRefresh);
    }
}
