/*
 * Fetches an IntroductionBean for a notice id; the result goes to the View's one success callback,
 * and bindLifecycle returns an RxJava ObservableTransformer.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.IntroductionBean;

import io.reactivex.ObservableTransformer;

public interface BaseWtNoticefgContract {

    interface View extends BaseView {
        void GetIntroductionSuccess(IntroductionBean response);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetIntroductionData(String noticeId, boolean showLoading, boolean isRefresh);
    }
}
