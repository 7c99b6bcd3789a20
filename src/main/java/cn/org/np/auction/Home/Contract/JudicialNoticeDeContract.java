/*
 * Requests a JudicialNoticeDeBean for one announcementId string and hands it to the View's single
 * callback, with bindLifecycle returning an RxJava ObservableTransformer.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.JudicialNoticeDeBean;

import io.reactivex.ObservableTransformer;

public interface JudicialNoticeDeContract {

    interface View extends BaseView {
        void GetNoticeDetailsSuccess(JudicialNoticeDeBean response);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetNoticeDetailsData(String announcementId, boolean showLoading, boolean isRefresh);
    }
}
