/*
 * Declares a one-request contract. GetKpFwfData sends a Map<String, Object> with the two flags,
 * and GetKpFwfSuccess receives a list of LsFwfBean nested two wrappers deep: a BaseResponse inside
 * a BaseObjectBean.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.LsFwfBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface HistoricalSyfContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetKpFwfSuccess(BaseObjectBean<BaseResponse<List<LsFwfBean>>> dataBean);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetKpFwfData(Map<String, Object> params, boolean IsShowing, boolean IsShowErrorView);

    }

}
