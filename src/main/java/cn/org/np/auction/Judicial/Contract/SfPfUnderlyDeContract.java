/*
 * Fetches one SfPfUnderlyDeBean by a String id for the View's single callback. Besides the id, the
 * only inputs are the two boolean flags.
 */
package cn.org.np.auction.Judicial.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Judicial.Bean.SfPfUnderlyDeBean;

import io.reactivex.ObservableTransformer;

/**
 * Auxiliary (pf) lot detail.
 */
public interface SfPfUnderlyDeContract {
    interface View extends BaseView {
        void GetUnderlyDeSuccess(SfPfUnderlyDeBean bean);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetUnderlyDeData(String id, boolean isShowProgress, boolean isShowError);
    }
}
