package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.ChangePwdBean;

import io.reactivex.q;

import okhttp3.b0;

/**
 * Contract for setting a new password.
 */
public interface ChangeNewPwdContract {

    /**
     * Has a single success callback.
     */
    interface View extends BaseView {

        <T> q<T, T> bindLifecycle();

        /**
         * Receives a ChangePwdBean.
         */
        void ChangeNewPwdSuccess(ChangePwdBean dataBean);
    }

    /**
     * Has a single request.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * The new password data is sent as a b0 body.
         */
        public abstract void GetChangeNewPwdData(b0 jsonObject, boolean IsShowing, boolean IsShowErrorView);
    }

}
