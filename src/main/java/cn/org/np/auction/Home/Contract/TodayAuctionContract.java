/*
 * Pairs the today-auction view and presenter. The presenter fetches today's lots from a query map
 * and hands the result to GetTodayLotsSuccess. bindLifecycle lets the view tie those requests to
 * its own lifecycle.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.UnderlyListBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface TodayAuctionContract {

    interface View extends BaseView {
        void GetTodayLotsSuccess(List<UnderlyListBean> list);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        //今日标的
        public abstract void GetTodayLotsData(Map<String, Object> map, boolean showLoading, boolean isRefresh);
    }
}
