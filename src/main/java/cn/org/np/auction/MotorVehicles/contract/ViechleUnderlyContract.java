/*
 * MVP contract for a lot list and a location list, each with its own presenter request and view
 * success callback, plus the view's lifecycle transformer.
 */
package cn.org.np.auction.MotorVehicles.contract;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.SearchLocationBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface ViechleUnderlyContract {
    interface View extends BaseView {
        /**
         * Receives a bare AssetsAllBean, and the location callback a bare list, not a BaseResponse
         * as the other contracts use.
         */
        void GetUnderlyListSuccess(AssetsAllBean bean);
        void GetLocationSuccess(List<SearchLocationBean> locationBeanList);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetUnderlyListData(Map<String, Object> params, boolean loadmore, boolean isShowProgress);
        public abstract void GetLocationData(boolean loadmore, boolean isShowProgress);
    }
}
