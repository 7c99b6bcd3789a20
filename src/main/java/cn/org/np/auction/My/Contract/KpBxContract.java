/*
 * Links one map-based presenter request to a View callback that receives an unwrapped
 * HistoricalBxBean.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.HistoricalBxBean;

import java.util.Map;

public interface KpBxContract {

    interface View extends BaseView {

        void GetMyPolicyListSuccess(HistoricalBxBean historicalBxBean);

        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * This name matches GetMyPolicyListData in MyPolicyListContract, but that one's result
         * type differs.
         */
        public abstract void GetMyPolicyListData(Map<String, Object> parmas,boolean isLoadingView,boolean isRefresh);

    }
}
