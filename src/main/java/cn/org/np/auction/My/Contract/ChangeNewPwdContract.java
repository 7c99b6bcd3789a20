/*
 * Declares a one-request contract. GetChangeNewPwdData sends a RequestBody with the two flags, and
 * the View receives the outcome in ChangeNewPwdSuccess as a ChangePwdBean, the same bean type that
 * ChangePwdContract uses.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.ChangePwdBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface ChangeNewPwdContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void ChangeNewPwdSuccess(ChangePwdBean dataBean);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * The new password data is sent as a RequestBody body.
         */
        public abstract void GetChangeNewPwdData(RequestBody jsonObject, boolean IsShowing, boolean IsShowErrorView);
    }

}
