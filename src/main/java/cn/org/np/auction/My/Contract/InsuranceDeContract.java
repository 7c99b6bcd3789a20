/*
 * Links a detail screen's presenter to its view. Two requests take a parameter map and are
 * answered with BaseObjectBean-wrapped results. A third takes a String and is answered with an
 * unwrapped bean.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.My.Bean.InsuranceDeBean;

import java.util.Map;

public interface InsuranceDeContract {

    interface View extends BaseView {
        void GetInsuranceDeSuccess(BaseObjectBean<InsuranceDeBean> baseObjectBean);

        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();

        /**
         * The payload is typed Object, so the view can use only the wrapper itself without a cast.
         */
        void GetQxBdSuccess(BaseObjectBean<Object> baseObjectBean);

        void GetUnderDeSuccess(UnderlyDeBean underlyDeBean);
    }

    abstract class Presenter extends BasePresenter<InsuranceDeContract.View> {
        public abstract void GetInsuranceDeData(Map<String, Object> parmas, boolean isLoadingView, boolean isRefresh);

        public abstract void GetQxBdData(Map<String, Object> parmas, boolean isLoadingView, boolean isRefresh);

        /**
         * Unlike its two siblings, this request takes a single String. Its answer is an
         * UnderlyDeBean from the Home package, not a My bean.
         */
        public abstract void GetUnderDeData(String parmas, boolean isLoadingView, boolean isRefresh);
    }
}
