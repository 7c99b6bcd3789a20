/*
 * Declares three preference requests: a fetch whose result is a List of SiteBean, a submit that
 * carries a RequestBody, and a sync. The View has one success callback per request, plus
 * bindLifecycle, an RxJava ObservableTransformer for composing into the request streams. No error
 * callback is declared, so this contract gives failures no path back to the view.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.AttentionBaseBean;
import cn.org.np.auction.Home.Bean.SiteBean;
import cn.org.np.auction.My.Bean.SyncMyPreferenceBean;

import io.reactivex.ObservableTransformer;

import java.util.List;

import okhttp3.RequestBody;

public interface PreferenceContract {
    public interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetPreferenceSuccess(List<SiteBean> result);

        void GetSubmitMyPreferenceSuccess(AttentionBaseBean result);

        void GetSyncMyPreferenceSuccess(SyncMyPreferenceBean result);
    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetPreferenceData(boolean isShow, boolean isFlush);

        /**
         * Only the submit call carries a RequestBody body. The other two take just the two flags.
         */
        public abstract void GetSubmitMyPreferenceData(RequestBody myPreference, boolean isShow, boolean isFlush);

        public abstract void GetSyncMyPreferenceData(boolean isShow, boolean isFlush);
    }
}
