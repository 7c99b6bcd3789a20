/*
 * One list request: a parameter map goes out, and CompanyUnderlyBean items come back inside a
 * BaseResponse to the View's single callback, beside bindLifecycle's RxJava ObservableTransformer.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.CompanyUnderlyBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface CompanyUnderlyContract {

    interface View extends BaseView {
        void GetCompanyUnderlyListSuccess(BaseResponse<List<CompanyUnderlyBean>> response);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetCompanyUnderlyListData(Map<String, Object> map, boolean showLoading, boolean isRefresh);
    }
}
