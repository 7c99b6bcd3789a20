/*
 * Declares one request, GetDepositData, which sends a parameter map and delivers a BaseResponse
 * wrapping a List of DepositBean to GetDepositSuccess. TrustMoneySfContract has the same shape,
 * but its types are separate.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.DepositBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface TrustMoneyContract {
    public interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetDepositSuccess(BaseResponse<List<DepositBean>> bean);
    }

    public abstract class Presenter extends BasePresenter<TrustMoneyContract.View> {
        public abstract void GetDepositData(Map<String, Object> params, boolean isShow, boolean isFlush);
    }
}
