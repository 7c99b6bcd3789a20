/*
 * Requests a CompanyInfoBean by a commId string and passes it to the View's one success callback;
 * bindLifecycle returns an RxJava ObservableTransformer.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.CompanyInfoBean;

import io.reactivex.ObservableTransformer;

public interface CompanyContract {

    interface View extends BaseView {
        void GetCompanyInfoSuccess(CompanyInfoBean response);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetCompanyInfoData(String commId, boolean showLoading, boolean isRefresh);
    }
}
