package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.BaseErrorBean;

import io.reactivex.q;

import okhttp3.b0;

public interface UpUserNameContract {
    public interface View extends BaseView {
        <T> q<T, T> bindLifecycle();

        void GetUpSuccess(BaseErrorBean bean);
    }

    public abstract class Presenter extends BasePresenter<View> {
        /**
         * This is a request despite the Success name. It shares that name with the View callback
         * but takes a b0 body.
         */
        public abstract void GetUpSuccess(b0 body, boolean isShow, boolean isFlush);
    }
}
