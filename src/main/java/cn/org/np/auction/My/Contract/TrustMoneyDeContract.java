/*
 * Declares one request keyed by a String id. Its result reaches GetDepositdeSuccess as a bare List
 * of DepositDeBean, with no BaseResponse wrapper. No error callback is declared.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.DepositDeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface TrustMoneyDeContract {
    public interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetDepositdeSuccess(List<DepositDeBean> data);
    }

    public abstract class Presenter extends BasePresenter<TrustMoneyDeContract.View> {
        public abstract void GetDepositdeData(String id, boolean isShow, boolean isFlush);

    }
}
