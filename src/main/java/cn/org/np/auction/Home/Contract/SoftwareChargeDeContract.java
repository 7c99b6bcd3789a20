/*
 * Sends a parameter map and delivers a SoftwareChargeDetailBean, wrapped in BaseObjectBean, to the
 * View's single callback; bindLifecycle returns an RxJava ObservableTransformer for
 * implementations.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.SoftwareChargeDetailBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface SoftwareChargeDeContract {

    interface View extends BaseView {

        void GetSoftwareChargeDeSuccess(BaseObjectBean<SoftwareChargeDetailBean> response);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetSoftwareChargeData(Map<String, Object> map, boolean showLoading, boolean isRefresh);

    }
}
