/*
 * Looks up one WritInentionDeBean by a String id. The Presenter method has the same name as the
 * View callback, GetWritInentionDeSuccess, so the two are told apart only by their arguments.
 */
package cn.org.np.auction.Judicial.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Judicial.Bean.WritInentionDeBean;

import io.reactivex.ObservableTransformer;

/**
 * Service provider detail.
 */
public interface WritInentionDeContract {
    interface View extends BaseView {
        void GetWritInentionDeSuccess(WritInentionDeBean bean);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetWritInentionDeSuccess(String id, boolean isShowProgress, boolean isShowError);
    }
}
