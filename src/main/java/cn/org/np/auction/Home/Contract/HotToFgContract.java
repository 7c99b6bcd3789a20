/*
 * One list request: a parameter map goes out, and HotToBean items come back inside a BaseResponse
 * to the View's single callback, with bindLifecycle returning an RxJava ObservableTransformer.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.HotToBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface HotToFgContract {

    interface View extends BaseView {
        void GetHotToSuccess(BaseResponse<List<HotToBean>> response);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetHotToData(Map<String, Object> map, boolean showLoading, boolean isRefresh);
    }
}
