/*
 * Pairs a view with a presenter for a judicial listing screen with two requests: locations, which
 * take no parameters, and a JudicialBean list driven by a parameter map. View declares the
 * callbacks for both results, plus bindLifecycle for an RxJava ObservableTransformer.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Judicial.Bean.JudicialBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface JudicialUnderlyContract {

    interface View extends BaseView {
        /**
         * Gets a bare List of ProvinceBean, while the list callback below gets a BaseResponse
         * wrapper.
         */
        void GetLocationSuccess(List<ProvinceBean> response);

        void GetUnderlyListSuccess(BaseResponse<List<JudicialBean>> response);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetLocationData(boolean showLoading, boolean isRefresh);

        public abstract void GetUnderlyListData(Map<String, Object> map, boolean showLoading, boolean isRefresh);
    }
}
