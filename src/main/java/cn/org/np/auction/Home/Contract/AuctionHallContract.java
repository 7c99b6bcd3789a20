/*
 * Requests an AuctionHallBean for one auction id and hands it to the View's single callback, while
 * bindLifecycle supplies an RxJava ObservableTransformer for implementations to apply.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.AuctionHallBean;

import io.reactivex.ObservableTransformer;

public interface AuctionHallContract {

    interface View extends BaseView {

        void GetAuctionmeetSuccess(AuctionHallBean response);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetAuctionmeetData(String aucId, boolean showLoading, boolean isRefresh);
    }
}
