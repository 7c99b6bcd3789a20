package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.ImageFileBean;

import java.util.List;
import java.util.Map;

import okhttp3.b0;
import okhttp3.d0;

public interface ManualAppealTwoContract {

    interface View extends BaseView {
        /**
         * Takes a message string, unlike the no-argument onError in ManualAppealContract.
         */
        void onError(String string);

        <T> io.reactivex.q<T, T> bindLifecycle();

        void GetUpEmailTjSuccess(d0 object);

        void GetUpCallTjSuccess(d0 object);

        void GetTuSuccess(List<ImageFileBean> list);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Same parameter types as GetTuData in InformationContract, and both results are lists of
         * ImageFileBean.
         */
        public abstract void GetTuData(Map<String, b0> map, boolean isLoadingView, boolean isRefresh);
        public abstract void GetUpEmailTjData(b0 body,boolean isLoadingView,boolean isRefresh);
        public abstract void GetUpCallTjData(b0 body,boolean isLoadingView,boolean isRefresh);

    }
}
