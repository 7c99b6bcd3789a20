package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.WxBindBean;

import io.reactivex.q;

import okhttp3.b0;

public interface RelationNumberContract {
    public interface View extends BaseView {
        <T> q<T, T> bindLifecycle();

        void GetWxBindSuccess(WxBindBean bean);
    }

    public abstract class Presenter extends BasePresenter<RelationNumberContract.View> {
        /**
         * Takes a prepared b0 body. The result arrives through GetWxBindSuccess, and no error
         * callback is declared.
         */
        public abstract void GetWxBindData(b0 body, boolean isShow, boolean isFlush);
    }
}
