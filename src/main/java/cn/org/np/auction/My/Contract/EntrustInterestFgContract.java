/*
 * Declares a one-request contract. GetAttentionLotsData sends a Map<String, Object> with the two
 * flags, and the View receives a BaseResponse holding a list of EntrustInterestBean through
 * GetAttentionLotsSuccess.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.EntrustInterestBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface EntrustInterestFgContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetAttentionLotsSuccess(BaseResponse<List<EntrustInterestBean>> dataBean);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetAttentionLotsData(Map<String, Object> params, boolean IsShowing, boolean IsShowErrorView);
    }


}
