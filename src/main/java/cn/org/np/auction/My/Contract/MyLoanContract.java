/*
 * Links one RequestBody request to a View callback that receives a raw okhttp3 ResponseBody.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface MyLoanContract {

    interface View extends BaseView {

        /**
         * A ResponseBody can be read only once, so the view must read it a single time.
         */
        void GetMyLoanSuccess(ResponseBody object);

        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * This request's name, GetMyLoaneSuccess, differs from the callback's name,
         * GetMyLoanSuccess.
         */
        public abstract void GetMyLoaneSuccess(RequestBody body,boolean isLoadingView,boolean isRefresh);

    }
}
