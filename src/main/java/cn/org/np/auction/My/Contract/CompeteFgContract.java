/*
 * Declares a one-request contract. GetComFgData sends a Map<String, String> with the two flags,
 * and GetComFgSuccess receives a list of CompeteFgBean wrapped in a BaseResponse.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.CompeteFgBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface CompeteFgContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetComFgSuccess(BaseResponse<List<CompeteFgBean>> dataBean);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetComFgData(Map<String, String> params, boolean IsShowing, boolean IsShowErrorView);

    }


}
