package cn.org.np.auction.AssetsInvestment.Contract;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsConsultDeBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.ResponseBody;

public interface AssetsConsultDeContract {
    interface View extends BaseView {

        void GetAssetsConsultDeSuccess(AssetsConsultDeBean data);

        /**
         * Shares its name with a presenter method below, but they are separate members of separate
         * types. This one receives a ResponseBody, and the other takes request params.
         */
        void GetOperationNewsData(ResponseBody responsebody);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetAssetsConsultDeData(Map<String, Object> params, boolean isCleanCache, boolean isRefresh);

        public abstract void GetOperationNewsData(Map<String, Object> params, boolean isCleanCache, boolean isRefresh);
    }
}
