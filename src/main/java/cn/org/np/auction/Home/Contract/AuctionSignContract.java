/*
 * Sends a parameter map and returns an AuctionSignBean to the View's single success callback, with
 * bindLifecycle offering an RxJava ObservableTransformer for the request stream.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.AuctionSignBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface AuctionSignContract {

    interface View extends BaseView {
        void GetAuctionSignSuccess(AuctionSignBean result);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetAuctionsignData(Map<String,Object> map, boolean showLoading, boolean isRefresh);
    }
}
