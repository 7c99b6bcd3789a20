/*
 * Backs the main home screen with banner images, auction and item search lists, and asset types.
 * Each method hands one service observable to the inherited subscribe with the caller's listener,
 * transformer and two display flags. The class keeps no fields, so the screen may call the methods
 * in any order.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class MainHomeModel<T> extends BaseModel {

    //获取轮播图
    public void getBannerData(Context context, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                              ObserverResponseListener observerResponseListener) {

        // getBannerData takes no map, unlike the other three methods. It reuses the getHomeImgData
        // call that HomeFgModel also makes.
        subscribe(context, ApiS.getApiService().getHomeImgData(), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //获取拍卖数据
    public void getAuctionListData(Context context,Map<String,Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                              ObserverResponseListener observerResponseListener) {

        // getSearchAuctionData here and getSearchUnderlyData below are the same calls
        // SearchListModel makes, so changes to those service methods affect both models.
        subscribe(context, ApiS.getApiService().getSearchAuctionData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //获取拍品数据
    public void getUnderlyListData(Context context, Map<String,Object> map,boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                              ObserverResponseListener observerResponseListener) {

        subscribe(context, ApiS.getApiService().getSearchUnderlyData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //获取资产类型
    public void getTypeData(Context context, Map<String,Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                            ObserverResponseListener observerResponseListener) {

        // This is the same getWtTypeData call as the type lookups in HomeFgModel and
        // AuctionRegisterModel.
        subscribe(context, ApiS.getApiService().getWtTypeData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

}
