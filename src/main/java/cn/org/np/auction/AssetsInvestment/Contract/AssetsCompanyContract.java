/*
 * Declares the view-presenter contract for a company assets screen. View is the interface a screen
 * implements to receive each kind of loaded data, and Presenter is an abstract class bound to that
 * View through BasePresenter. Every Presenter method returns void and ends with the same two
 * boolean flags, isCleanCache and isRefresh, so any result has to reach the screen through a View
 * method.
 */
package cn.org.np.auction.AssetsInvestment.Contract;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsFgBean;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsJgBean;
import cn.org.np.auction.AssetsInvestment.Bean.CompanyDetailsData;
import cn.org.np.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.RecommendCompanyBean;
import cn.org.np.auction.Home.Bean.WtTypeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface AssetsCompanyContract {
    interface View extends BaseView {

        /**
         * The list arrives still wrapped in BaseResponse, so the implementer unwraps it, unlike
         * the province, type and recommend-company callbacks, which get bare lists.
         */
        void GetAssetsSuccess(BaseResponse<List<AssetsFgBean>> data);

        void GetAssetsCompanyDetailSuccess(CompanyDetailsData data);

        void GetProvinceSuccess(List<ProvinceBean> data);

        /**
         * The wrapper here is BaseObjectBean, not BaseResponse, so the two list callbacks cannot
         * share one unwrapping helper unless it handles both types.
         */
        void GetAssetsJgData(BaseObjectBean<List<AssetsJgBean>> data);

        void GetTypeSuccess(List<WtTypeBean> data);

        void GetRecommendCompanyData(List<RecommendCompanyBean> data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getParentCompanyAssetsData(RequestBody body, boolean isCleanCache, boolean isRefresh);

        /**
         * Looks up by a String key, whereas the detail request in AssetsCompanyDetailContract
         * sends a RequestBody body.
         */
        public abstract void getAssetsParentCompanyDetailData(String cacheKey, boolean isCleanCache, boolean isRefresh);

        /**
         * Needs no request input beyond the two flags.
         */
        public abstract void GetProvinceData(boolean isCleanCache, boolean isRefresh);

        /**
         * The recommend-company request exists only in this contract, not in
         * AssetsCompanyDetailContract.
         */
        public abstract void GetRecommendCompanyListData(RequestBody body, boolean isCleanCache, boolean isRefresh);

        public abstract void GetAssetsJgData(boolean isCleanCache, boolean isRefresh);

        public abstract void GetWtTypeData(Map<String, Object> params, boolean isCleanCache, boolean isRefresh);
    }
}
