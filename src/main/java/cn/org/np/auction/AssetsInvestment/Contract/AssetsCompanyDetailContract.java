package cn.org.np.auction.AssetsInvestment.Contract;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsFgBean;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsJgBean;
import cn.org.np.auction.AssetsInvestment.Bean.CompanyDetailsBean;
import cn.org.np.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.WtTypeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Contract for a company detail screen. A View receives the loaded data, and an abstract Presenter
 * is tied to that View through BasePresenter. Every Presenter method returns void and takes
 * isCleanCache and isRefresh last, so results come back only through View callbacks.
 */
public interface AssetsCompanyDetailContract {
    interface View extends BaseView {

        void GetAssetsSuccess(BaseResponse<List<AssetsFgBean>> data);

        /**
         * Takes CompanyDetailsBean, not the CompanyDetailsData that AssetsCompanyContract.View
         * takes, so one screen cannot implement both detail callbacks with a single method.
         */
        void GetAssetsCompanyDetailSuccess(CompanyDetailsBean data);

        void GetProvinceSuccess(List<ProvinceBean> data);

        void GetAssetsJgData(BaseObjectBean<List<AssetsJgBean>> data);

        void GetTypeSuccess(List<WtTypeBean> data);


        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The assets request and the detail request both take a prebuilt RequestBody, while
         * GetWtTypeData takes a Map of params.
         */
        public abstract void getChildCompanyAssetsData(RequestBody body, boolean isCleanCache, boolean isRefresh);

        /**
         * Sends a RequestBody body, where getAssetsParentCompanyDetailData takes a String key.
         */
        public abstract void getAssetsCompanyDetailData(RequestBody body, boolean isCleanCache, boolean isRefresh);

        public abstract void GetProvinceData(boolean isCleanCache, boolean isRefresh);

        public abstract void GetAssetsJgData(boolean isCleanCache, boolean isRefresh);

        public abstract void GetWtTypeData(Map<String, Object> params, boolean isCleanCache, boolean isRefresh);
    }
}
