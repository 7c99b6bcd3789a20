/*
 * Declares the view callbacks and presenter requests for a lot list and for the province list used
 * to narrow it, with bindLifecycle for RxJava composition.
 */
package cn.org.np.auction.Judicial.Contract;

import cn.org.np.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Judicial.Bean.SfPfUnderlyBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

/**
 * CAA auxiliary (中拍拍辅) lot list with its region filter.
 */
public interface CaaPfListContract {
    interface View extends BaseView {
        void GetLocationSuccess(List<ProvinceBean> list);

        /**
         * The lot list comes wrapped in BaseResponse, so the view can read the wrapper's fields
         * along with the items.
         */
        void GetUnderlyListSuccess(BaseResponse<List<SfPfUnderlyBean>> response);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetLocationData(boolean isShowProgress, boolean isShowError);

        public abstract void GetUnderlyList(Map<String, Object> params, boolean isShowProgress, boolean isShowError);
    }
}
