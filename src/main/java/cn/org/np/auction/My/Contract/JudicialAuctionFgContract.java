/*
 * Wires a list view to its presenter through one request that sends a String-to-String map and
 * receives a BaseResponse-wrapped list.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.JudicialAuctionBean;

import java.util.List;
import java.util.Map;

public interface JudicialAuctionFgContract {

    interface View extends BaseView {

        void GetComFgSuccess(BaseResponse<List<JudicialAuctionBean>> baseObjectBean);

        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<JudicialAuctionFgContract.View> {

        /**
         * The map's values are String, unlike the Map<String, Object> in
         * JudicialInterestFgContract.
         */
        public abstract void GetComFgData(Map<String, String> parmas, boolean isLoadingView, boolean isRefresh);

    }
}
