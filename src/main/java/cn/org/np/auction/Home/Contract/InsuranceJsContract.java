/*
 * Sends a parameter map and passes one BxListBean, from the My.Bean package, to the View's success
 * callback; bindLifecycle returns an RxJava ObservableTransformer.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.BxListBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface InsuranceJsContract {

    interface View extends BaseView {
        void GetBxListSuccess(BxListBean  response);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetBxListData(Map<String, Object> map, boolean showLoading, boolean isRefresh);
    }
}
