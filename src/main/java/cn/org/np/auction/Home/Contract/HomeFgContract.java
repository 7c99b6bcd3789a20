/*
 * Pairs a view with a presenter for a home screen that loads images, version data, upgrade info
 * and a type list. The abstract Presenter declares four requests, and View declares one callback
 * for each result plus bindLifecycle. Result shapes differ: a BaseResponse list, two single beans
 * and a bare list.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.AppVersionBean;
import cn.org.np.auction.Home.Bean.HomeImagesBean;
import cn.org.np.auction.Home.Bean.UpgradeInfoBean;
import cn.org.np.auction.Home.Bean.WtTypeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface HomeFgContract {

    interface View extends BaseView {
        void  GetHomeImgSuccess(BaseResponse<List<HomeImagesBean>> response);
        void  GetVersionSuccess(AppVersionBean result);
        void  GetUpInfoSuccess(UpgradeInfoBean result);
        /**
         * Gets a bare List of WtTypeBean, with no BaseResponse wrapper, unlike GetHomeImgSuccess.
         */
        void  GetTypeSuccess(List<WtTypeBean> response);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * Takes no parameter map, only the two flags, unlike the other three requests.
         */
        public abstract void GetHomeImgData(boolean showLoading, boolean isRefresh);
        public abstract void GetVersionData(Map<String, Object> map, boolean showLoading, boolean isRefresh);
        public abstract void GetUpInfoData(Map<String, Object> map, boolean showLoading, boolean isRefresh);
        public abstract void GetWtTypeData(Map<String, Object> map, boolean showLoading, boolean isRefresh);
    }

}
