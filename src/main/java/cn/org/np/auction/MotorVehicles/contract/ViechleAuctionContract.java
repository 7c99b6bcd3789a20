/*
 * MVP contract for fetching an auction list: the presenter takes request params and load flags,
 * and the view gets the list in a BaseResponse.
 */
package cn.org.np.auction.MotorVehicles.contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.HotToBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface ViechleAuctionContract {
    interface View extends BaseView {
        void GetAuctionListSuccess(BaseResponse<List<HotToBean>> bean);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetAuctionListData(Map<String, Object> params, boolean loadmore, boolean isShowProgress);
    }
}
