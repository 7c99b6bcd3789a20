/*
 * Describes how a day's auction list flows. The presenter's GetAuctionData takes the query map and
 * two boolean flags. The view receives the whole BaseResponse of HotToBean items and supplies the
 * lifecycle transformer that bounds the request.
 */
package cn.org.np.auction.AuctionCalendar.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.HotToBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface AuctionFgContract {

    interface View extends BaseView {
        void GetAuctionSuccess(BaseResponse<List<HotToBean>> response);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        //某一天的拍卖会
        public abstract void GetAuctionData(Map<String, Object> map, boolean showLoading, boolean isRefresh);
    }
}
