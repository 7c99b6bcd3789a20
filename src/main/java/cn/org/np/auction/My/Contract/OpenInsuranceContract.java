package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.AddEdBean;
import cn.org.np.auction.My.Bean.FjBean;
import cn.org.np.auction.My.Bean.OpenInsuranceBean;

import java.util.Map;

import okhttp3.b0;

public interface OpenInsuranceContract {

    interface View extends BaseView {
        void GetOpenInsuranceSuccess(OpenInsuranceBean openInsuranceBean);
        void GetFjSuccess(BaseObjectBean<FjBean> fjBeanBaseObjectBean);

        /**
         * This and GetOpenTeSuccess both take BaseObjectBean<String>, so only the method name
         * tells the results apart.
         */
        void GetOpenBxSuccess(BaseObjectBean<String> stringBaseObjectBean);

        void GetAddEdSuccess(BaseObjectBean<AddEdBean> addEdBeanBaseObjectBean);

        void GetOpenTeSuccess(BaseObjectBean<String> stringBaseObjectBean);

        <T> io.reactivex.q<T, T> bindLifecycle();
        /**
         * OnError has a capital O and takes a string, as in LoginContract.
         */
        void OnError(String string);

    }

    abstract class Presenter extends BasePresenter<OpenInsuranceContract.View> {

        public abstract void GetOpenInsuranceData(boolean isLoadingView, boolean isrefresh);

        /**
         * This is the only request taking a leading string plus a map of b0. The others take one
         * b0 or only booleans.
         */
        public abstract void GetFjData(String url,Map<String, b0> map, boolean isShowLoading, boolean isrefresh);

        public abstract void GetOpenBxData(b0 body, boolean isLoadingView, boolean isrefresh);

        public abstract void GetAddEdData(boolean isShowLoading, boolean isrefresh);

        public abstract void GetOpenTeData(b0 body, boolean isLoadingView, boolean isrefresh);

    }
}
