/*
 * One list request: the Presenter sends a parameter map, and the View receives CjNoticeBean items
 * inside a BaseResponse wrapper, with bindLifecycle supplying an RxJava ObservableTransformer.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.CjNoticeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface CjNoticeContract {

    interface View extends BaseView {
        void GetNoticeListSuccess(BaseResponse<List<CjNoticeBean>> response);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetNoticeListData(Map<String, Object> map, boolean showLoading, boolean isRefresh);
    }
}
