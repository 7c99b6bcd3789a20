/*
 * Requests a NoticeDetailsBean for one announcementId string and passes it to the View's single
 * callback, with bindLifecycle returning an RxJava ObservableTransformer.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.NoticeDetailsBean;

import io.reactivex.ObservableTransformer;

public interface NoticeDetailsContract {

    interface View extends BaseView {
        void GetNoticeDetailsSuccess(NoticeDetailsBean response);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetNoticeDetailsData(String announcementId, boolean showLoading, boolean isRefresh);
    }
}
