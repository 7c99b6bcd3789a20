/*
 * Links one RequestBody request to a View callback that receives a BaseSuccessBean.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.BaseSuccessBean;

import okhttp3.RequestBody;

public interface NewsPwdContract {

    interface View extends BaseView {

        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();

        /**
         * BaseSuccessBean is imported from the My.Bean package, not from Base like the
         * BaseObjectBean of other contracts.
         */
        void GetResetPwdSuccess(BaseSuccessBean baseSuccessBean);

    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * This is the only request here, and its body is a RequestBody.
         */
        public abstract void GetResetPwdData(RequestBody body, boolean isShowLoading, boolean isrefresh);

    }
}
