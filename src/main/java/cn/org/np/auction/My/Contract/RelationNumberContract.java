package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.WxBindBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface RelationNumberContract {
    public interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetWxBindSuccess(WxBindBean bean);
    }

    public abstract class Presenter extends BasePresenter<RelationNumberContract.View> {
        /**
         * Takes a prepared RequestBody body. The result arrives through GetWxBindSuccess, and no error
         * callback is declared.
         */
        public abstract void GetWxBindData(RequestBody body, boolean isShow, boolean isFlush);
    }
}
