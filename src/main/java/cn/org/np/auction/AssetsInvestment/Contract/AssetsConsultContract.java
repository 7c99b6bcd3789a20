/*
 * Smallest contract in this group. It has one View callback that receives a BaseResponse wrapping
 * a list of news-page beans, and one Presenter request that takes a params Map and the two cache
 * flags.
 */
package cn.org.np.auction.AssetsInvestment.Contract;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsNewsPageBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface AssetsConsultContract {
    interface View extends BaseView {

        /**
         * The list stays inside its BaseResponse wrapper when it is delivered.
         */
        void GetAssetsNoticeSuccess(BaseResponse<List<AssetsNewsPageBean>> data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetAssetsNoticeData(Map<String, Object> params, boolean isCleanCache, boolean isRefresh);
    }
}
