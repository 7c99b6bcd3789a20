/*
 * Asks for the count of unread lot status changes; the view receives it as a string, not a number.
 */
package cn.org.np.auction.AuctinoAuxilliary.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

public interface PfUnderlyWdContract {

    interface View extends BaseView {
        //未读状态变更数
        void GetPfWdNumData(String data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Takes only the two display flags and no query values.
         */
        public abstract void GetPfWdNumData(boolean showLoading, boolean isRefresh);
    }
}
