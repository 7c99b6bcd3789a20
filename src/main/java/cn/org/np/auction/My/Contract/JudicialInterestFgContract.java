/*
 * Wires a list view to its presenter through one request that sends an Object-valued map and
 * receives a BaseResponse-wrapped list of SfInterestBean.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.SfInterestBean;

import java.util.List;
import java.util.Map;

public interface JudicialInterestFgContract {

    interface View extends BaseView {

        /**
         * The parameter is named listBaseObjectBean, but its type is BaseResponse, not
         * BaseObjectBean.
         */
        void GetSfAttentionLotsSuccess(BaseResponse<List<SfInterestBean>> listBaseObjectBean);

        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<JudicialInterestFgContract.View> {

        public abstract void GetSfAttentionLotsData(Map<String, Object> parmas, boolean isLoadingView, boolean isRefresh);

    }
}
