/*
 * Declares a screen's five presenter requests and the View callbacks they feed. Three callbacks
 * receive BaseObjectBean wrappers holding String, FjBean or AddEdBean. One receives an unwrapped
 * OpenInsuranceBean. Failures reach the view through OnError(String).
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.AddEdBean;
import cn.org.np.auction.My.Bean.FjBean;
import cn.org.np.auction.My.Bean.OpenInsuranceBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface OpenInsuranceContract {

    interface View extends BaseView {
        void GetOpenInsuranceSuccess(OpenInsuranceBean openInsuranceBean);
        void GetFjSuccess(BaseObjectBean<FjBean> fjBeanBaseObjectBean);

        /**
         * This callback has the same BaseObjectBean<String> type as GetOpenTeSuccess, so the
         * compiler cannot catch the two being swapped.
         */
        void GetOpenBxSuccess(BaseObjectBean<String> stringBaseObjectBean);

        void GetAddEdSuccess(BaseObjectBean<AddEdBean> addEdBeanBaseObjectBean);

        void GetOpenTeSuccess(BaseObjectBean<String> stringBaseObjectBean);

        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();
        /**
         * This callback is capitalised OnError, as in LoginContract, not onError.
         */
        void OnError(String string);

    }

    abstract class Presenter extends BasePresenter<OpenInsuranceContract.View> {

        public abstract void GetOpenInsuranceData(boolean isLoadingView, boolean isrefresh);

        /**
         * This is the only request taking a leading string plus a map of RequestBody. The others take one
         * RequestBody or only booleans.
         */
        public abstract void GetFjData(String url,Map<String, RequestBody> map, boolean isShowLoading, boolean isrefresh);

        public abstract void GetOpenBxData(RequestBody body, boolean isLoadingView, boolean isrefresh);

        /**
         * Takes only the booleans and is answered with a BaseObjectBean-wrapped AddEdBean.
         */
        public abstract void GetAddEdData(boolean isShowLoading, boolean isrefresh);

        /**
         * Has the same RequestBody shape as GetOpenBxData, and both are answered with
         * BaseObjectBean<String>.
         */
        public abstract void GetOpenTeData(RequestBody body, boolean isLoadingView, boolean isrefresh);

    }
}
