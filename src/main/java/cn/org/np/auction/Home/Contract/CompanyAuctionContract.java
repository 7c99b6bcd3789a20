/*
 * One list request: a parameter map goes out, and CompanyAuctionBean items come back inside a
 * BaseResponse to the View's single callback, beside bindLifecycle's RxJava ObservableTransformer.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.CompanyAuctionBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface CompanyAuctionContract {

    interface View extends BaseView {
        void GetCompanyAuctionListSuccess(BaseResponse<List<CompanyAuctionBean>> response);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetCompanyAuctionListData(Map<String, Object> map, boolean showLoading, boolean isRefresh);
    }
}
