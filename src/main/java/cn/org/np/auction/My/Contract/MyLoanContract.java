package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;

import okhttp3.b0;
import okhttp3.d0;

public interface MyLoanContract {

    interface View extends BaseView {

        void GetMyLoanSuccess(d0 object);

        <T> io.reactivex.q<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Spelled GetMyLoaneSuccess, unlike View.GetMyLoanSuccess, and overrides must match this
         * spelling exactly.
         */
        public abstract void GetMyLoaneSuccess(b0 body,boolean isLoadingView,boolean isRefresh);

    }
}
