/*
 * Sends a ready-built RequestBody and gets back a BaseKyBean. No field-level arguments exist, so
 * the caller must serialize the payload itself.
 */
package cn.org.np.auction.Judicial.Contract;

import cn.org.np.auction.Base.BaseKyBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * Viewing appointment for an auxiliary (pf) lot.
 */
public interface SfPfKyContract {
    interface View extends BaseView {
        /**
         * The result type is the shared BaseKyBean from the Base package.
         */
        void GetKyApplySuccess(BaseKyBean bean);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetKyApplyData(RequestBody body, boolean isShowProgress, boolean isShowError);
    }
}
