package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.UserPwdBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface RegisterSetPwdContract {

    public interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetUserPwdSuccess(UserPwdBean bean);

        void GetPfPushSaveSuccess(BaseObjectBean<Object> bean);
    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetUserPwdData(RequestBody body, boolean isShow, boolean isFlush);

        /**
         * This is the request, despite sharing its name with the View callback. It takes a RequestBody body
         * and returns nothing, and the View method receives the result.
         */
        public abstract void GetPfPushSaveSuccess(RequestBody body, boolean isShow, boolean isFlush);
    }
}
