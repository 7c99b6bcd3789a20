/*
 * Pairs a view with a presenter for a main home screen with four requests: banner images, an
 * auction list, an underlying list and a type list. The abstract Presenter declares the requests,
 * and View declares a callback for each result plus bindLifecycle. Three results arrive in
 * BaseResponse wrappers, and the type list arrives bare.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.HomeImagesBean;
import cn.org.np.auction.Home.Bean.SearchAuctionBean;
import cn.org.np.auction.Home.Bean.UnderlyListBean;
import cn.org.np.auction.Home.Bean.WtTypeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface MainHomeContract {

    interface View extends BaseView{
        void  GetBannerSuccess(BaseResponse<List<HomeImagesBean>> response);
        void  GetAuctionListSuccess(BaseResponse<List<SearchAuctionBean>> response);
        void  GetUnderlyListSuccess(BaseResponse<List<UnderlyListBean>> response);
        /**
         * Has the same bare List of WtTypeBean shape as HomeFgContract's type callback.
         */
        void  GetTypeSuccess(List<WtTypeBean> response );


        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * The only request here without a parameter map.
         */
        public abstract void GetBannerData(boolean showLoading, boolean isRefresh);
        public abstract void GetAuctionListData(Map<String, Object> map, boolean showLoading, boolean isRefresh);
        public abstract void GetUnderlyListData(Map<String, Object> map, boolean showLoading, boolean isRefresh);
        public abstract void GetWtTypeData(Map<String, Object> map, boolean showLoading, boolean isRefresh);

    }



}
