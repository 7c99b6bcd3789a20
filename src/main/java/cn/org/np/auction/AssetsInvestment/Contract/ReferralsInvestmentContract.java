/*
 * Contract with the same View callbacks and Presenter signatures as AssetsInvestmentContract, yet
 * it is a separate type, so a screen or presenter written against one does not satisfy the other.
 * Every request returns void and ends with isCleanCache and isRefresh.
 */
package cn.org.np.auction.AssetsInvestment.Contract;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsFgBean;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsJgBean;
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

public interface ReferralsInvestmentContract {
    interface View extends BaseView {

        /**
         * The asset list is wrapped in BaseResponse, and the JG list in BaseObjectBean.
         */
        void GetAssetsSuccess(BaseResponse<List<AssetsFgBean>> data);

        void GetProvinceSuccess(List<ProvinceBean> data);

        void GetAssetsJgData(BaseObjectBean<List<AssetsJgBean>> data);

        void GetTypeSuccess(List<WtTypeBean> data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Takes a RequestBody rather than a Map, so callers must build that body before calling.
         */
        public abstract void GetAssetsData(RequestBody responsebody, boolean isCleanCache, boolean isRefresh);

        /**
         * Province and JG requests take only the two flags.
         */
        public abstract void GetProvinceData(boolean isCleanCache, boolean isRefresh);

        public abstract void GetAssetsJgData(boolean isCleanCache, boolean isRefresh);

        /**
         * GetWtTypeData is the only request here that takes a Map of params.
         */
        public abstract void GetWtTypeData(Map<String, Object> params, boolean isCleanCache, boolean isRefresh);
    }
}
