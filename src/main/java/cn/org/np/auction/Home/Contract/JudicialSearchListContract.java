/*
 * Pairs a view with a presenter for a judicial search screen that loads a location list, a
 * JudicialBean list and a JudicialNoticeBean list. It repeats the two requests of
 * JudicialUnderlyContract and adds the notice list. View declares a callback per result, plus
 * bindLifecycle for an RxJava ObservableTransformer.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.JudicialNoticeBean;
import cn.org.np.auction.Judicial.Bean.JudicialBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface JudicialSearchListContract {

    interface View extends BaseView {

        /**
         * Gets a bare List of ProvinceBean, while both list callbacks below get BaseResponse
         * wrappers.
         */
        void GetLocationSuccess(List<ProvinceBean> response);

        void GetUnderlyListSuccess(BaseResponse<List<JudicialBean>> response);

        void GetNoticeListSuccess(BaseResponse<List<JudicialNoticeBean>> response);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * Takes only the two flags, with no parameter map.
         */
        public abstract void GetLocationData(boolean showLoading, boolean isRefresh);

        public abstract void GetUnderlyListData(Map<String, Object> map, boolean showLoading, boolean isRefresh);

        public abstract void GetNoticeListData(Map<String, Object> map, boolean showLoading, boolean isRefresh);
    }
}
