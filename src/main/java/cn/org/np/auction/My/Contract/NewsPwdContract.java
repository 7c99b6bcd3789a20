package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.BaseSuccessBean;

import okhttp3.b0;

public interface NewsPwdContract {

    interface View extends BaseView {

        <T> io.reactivex.q<T, T> bindLifecycle();

        /**
         * BaseSuccessBean comes from My.Bean, not from the Base package.
         */
        void GetResetPwdSuccess(BaseSuccessBean baseSuccessBean);

    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * This is the only request here, and its body is a b0.
         */
        public abstract void GetResetPwdData(b0 body, boolean isShowLoading, boolean isrefresh);

    }
}
