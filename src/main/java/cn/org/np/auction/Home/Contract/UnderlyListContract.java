/*
 * Pairs two requests with their view callbacks. GetUnderlyListData sends an Object-valued query
 * map and returns a BaseResponse-wrapped list through GetUnderlyListSuccess. GetLocationData takes
 * only the two flags and hands a bare list of SearchLocationBean to GetLocationSuccess.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.SearchLocationBean;
import cn.org.np.auction.Home.Bean.UnderlyListBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface UnderlyListContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetUnderlyListData(Map<String, Object> map,boolean isPrompt,boolean iscancel);
        public abstract void GetLocationData(boolean isPrompt,boolean iscancel);
    }

    interface View extends BaseView{
        void GetUnderlyListSuccess(BaseResponse<List<UnderlyListBean>> data);
        void GetLocationSuccess(List<SearchLocationBean> data);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }
}
