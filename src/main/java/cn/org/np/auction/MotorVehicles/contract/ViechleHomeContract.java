/*
 * MVP contract for the vehicle home screen, which loads six data sets: auctions, banners, notices,
 * lots, showcases and secondary types. Each Presenter request has a View success callback with a
 * matching name. The View also supplies a lifecycle transformer for the presenter's RxJava chains.
 */
package cn.org.np.auction.MotorVehicles.contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.HomeImagesBean;
import cn.org.np.auction.Home.Bean.HotToBean;
import cn.org.np.auction.Home.Bean.NoticeBean;
import cn.org.np.auction.MotorVehicles.bean.CommonSecondaryBean;
import cn.org.np.auction.MotorVehicles.bean.ShowCaseBean;
import cn.org.np.auction.MotorVehicles.bean.ViechleUnderlyData;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface ViechleHomeContract {
    interface View extends BaseView {
        void GetAuctionListSuccess(BaseResponse<List<HotToBean>> bean);
        void GetBannerSuccess(BaseResponse<List<HomeImagesBean>> bean);
        void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> bean);
        /**
         * Unlike the BaseResponse callbacks around it, this callback and
         * GetViechleSecondarySuccess receive bare lists with no BaseResponse wrapper.
         */
        void GetViechleLotsSuccess(List<ViechleUnderlyData> viechleBean);
        void GetShowCaseListDataSuccess(BaseResponse<List<ShowCaseBean>> showCaseList);
        void GetViechleSecondarySuccess(List<CommonSecondaryBean> secondaryBeans);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetAuctionListData(Map<String, Object> params, boolean loadmore, boolean isShowProgress);
        /**
         * GetBannerData and getShowCaseListData take no params map, only the two flags.
         */
        public abstract void GetBannerData(boolean loadmore, boolean isShowProgress);
        public abstract void GetNoticeListData(Map<String, Object> params, boolean loadmore, boolean isShowProgress);
        public abstract void getViechleLotsData(Map<String, Object> params, boolean loadmore, boolean isShowProgress);
        public abstract void getShowCaseListData(boolean loadmore, boolean isShowProgress);
        /**
         * Method names mix upper and lower initials, so callers must match each one exactly.
         */
        public abstract void GetViechleSecondaryData(Map<String,Object> params,boolean loadmore, boolean isShowProgress);
    }
}
