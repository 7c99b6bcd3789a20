/*
 * One request with a params map and one callback that takes a single PmServiceBean, not a list.
 * JudicialUnderlyDeContract declares the same pair, and
 * AutonomyUnderlyDeModel.getPmServiceListData takes the same map.
 */
package cn.org.np.auction.Judicial.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Judicial.Bean.PmServiceBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Auction service providers.
 */
public interface PmServiceContract {
    interface View extends BaseView {
        void GetPmServiceListSuccess(PmServiceBean bean);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetPmServiceListData(Map<String, Object> params, boolean isShowProgress, boolean isShowError);
    }
}
