/*
 * Declares a one-request contract. GetCancelJyData needs only the IsShowing and IsShowErrorView
 * flags, and the View receives its result through GetCancelJySuccess as a CancelBean.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.CancelBean;

import io.reactivex.ObservableTransformer;

public interface CancelAccountContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetCancelJySuccess(CancelBean dataBean);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetCancelJyData(boolean IsShowing, boolean IsShowErrorView);
    }

}
