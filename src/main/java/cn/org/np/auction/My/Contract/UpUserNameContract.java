package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.BaseErrorBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface UpUserNameContract {
    public interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetUpSuccess(BaseErrorBean bean);
    }

    public abstract class Presenter extends BasePresenter<View> {
        /**
         * This is a request despite the Success name. It shares that name with the View callback
         * but takes a RequestBody body.
         */
        public abstract void GetUpSuccess(RequestBody body, boolean isShow, boolean isFlush);
    }
}
