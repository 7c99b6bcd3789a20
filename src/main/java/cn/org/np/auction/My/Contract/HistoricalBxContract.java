/*
 * Declares a one-request contract. GetKpBxData sends a Map<String, Object> with the two flags, and
 * the View receives a HistoricalBxBean through GetKpBxSuccess.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.HistoricalBxBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface HistoricalBxContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetKpBxSuccess(HistoricalBxBean dataBean);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetKpBxData(Map<String, Object> params, boolean IsShowing, boolean IsShowErrorView);

    }

}
