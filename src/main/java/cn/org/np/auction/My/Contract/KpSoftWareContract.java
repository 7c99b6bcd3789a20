/*
 * Links a presenter request, which takes only the two booleans, to a View callback receiving a
 * BaseObjectBean-wrapped list of KpSoftWareBean.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.KpSoftWareBean;

import java.util.List;

public interface KpSoftWareContract {

    interface View extends BaseView {

        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();

        /**
         * The list inside the wrapper may hold zero items, and the view should handle that case.
         */
        void GetKpFwfSuccess(BaseObjectBean<List<KpSoftWareBean>> listBaseObjectBean);
    }

    abstract class Presenter extends BasePresenter<KpSoftWareContract.View> {

        public abstract void GetKpFwfData(boolean isLoadingView,boolean isRefresh);

    }
}
