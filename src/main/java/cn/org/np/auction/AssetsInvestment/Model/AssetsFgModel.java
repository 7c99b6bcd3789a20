package cn.org.np.auction.AssetsInvestment.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Groups the banner, news, list and filter requests. Calls without a map, such as banner, location
 * and agency, send no query parameters.
 */
public class AssetsFgModel<T> extends BaseModel {
    /**
     * 获取Banner数据
     * @param context
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getAssertsBannerData(Context context, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        subscribe(context, ApiS.getApiService().getAssertsBannerData(), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }
    /**
     * 获取新闻数据
     * @param context
     * @param map
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getAssetsNewsData(Context context, Map<String, Object> map, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        subscribe(context, ApiS.getApiService().getAssetsFgNewsData(map), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }

    /**
     * 获取推荐列表
     * @param context
     * @param map
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getAssetsData(Context context, Map<String, Object> map, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        // Same endpoint as AssetsUnderlyListModel.getAssetsData, so a change to the map's keys
        // affects both callers.
        subscribe(context, ApiS.getApiService().getAssetsListData(map), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }

    /**
     * 获取地区
     * @param context
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getLocationData(Context context, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        // Same endpoint as AssetsUnderlyListModel.getLocationData.
        subscribe(context, ApiS.getApiService().getSearchLocationData(), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }

    /**
     * 获取类型
     * @param context
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getTypeData(Context context, Map<String,Object> map, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        // Takes a query map and calls getWtTypeData, the same endpoint as
        // AssetsInvestmentModel.getTypeData, so keep their maps in step.
        subscribe(context, ApiS.getApiService().getWtTypeData(map), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }

    /**
     * 获取标的类型
     * @param context
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getUnderlyListData(Context context, Map<String,Object> map, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        // Unlike the location and agency calls, this one takes a map, which goes to
        // getSearchUnderlyData as given.
        subscribe(context, ApiS.getApiService().getSearchUnderlyData(map), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }

    /**
     * 获取机构
     * @param context
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getAgencyListData(Context context, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        // No query map, so the agency list is requested without filters.
        subscribe(context, ApiS.getApiService().getAgencyListData(), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }
}
