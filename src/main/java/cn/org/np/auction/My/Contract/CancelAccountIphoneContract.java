/*
 * Declares a two-request contract. GetSendCaptchaData takes only the flags and
 * GetCancelAuccountData takes a RequestBody. Their results come back through GetSendCaptchaSuccess
 * and GetCancelAuccountSuccess.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.BaseErrorBean;
import cn.org.np.auction.My.Bean.SendCaptchaBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface CancelAccountIphoneContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * Error takes no arguments, so it cannot tell the view which of the two requests failed.
         */
        void Error();

        void GetSendCaptchaSuccess(SendCaptchaBean dataBean);

        void GetCancelAuccountSuccess(BaseErrorBean dataBean);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetSendCaptchaData(boolean IsShowing, boolean IsShowErrorView);

        /**
         * The cancellation is sent as a RequestBody body.
         */
        public abstract void GetCancelAuccountData(RequestBody jsonObject, boolean IsShowing, boolean IsShowErrorView);
    }

}
