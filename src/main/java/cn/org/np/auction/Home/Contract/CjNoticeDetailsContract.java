/*
 * Sends a parameter map and hands a single CjNoticeDeBean to the View's success callback;
 * bindLifecycle returns an RxJava ObservableTransformer for implementations.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.CjNoticeDeBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface CjNoticeDetailsContract {

    interface View extends BaseView {
        void GetNoticeDetailsSuccess(CjNoticeDeBean response);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetNoticeDetailsData(Map<String, Object> map, boolean showLoading, boolean isRefresh);
    }
}
