/*
 * Declares one request, GetUnderListData. Unlike the Object-valued maps in the other contracts, it
 * takes a String-to-String query map, and it delivers a BaseResponse-wrapped list of
 * UnderlyingListBean to the view's GetUnderListSuccess.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.UnderlyingListBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface UnderlyingListFgContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetUnderListData(Map<String, String> map,boolean isPrompt,boolean iscancel);
    }

    interface View extends BaseView{
        void GetUnderListSuccess(BaseResponse<List<UnderlyingListBean>> data);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }
}
