/*
 * Serves a list screen with three requests: the asset list and a low-price list, both driven by a
 * query map, and the location options, which take no arguments. Each builds its Observable from
 * the service and hands it to the inherited subscribe with the caller's listener, lifecycle
 * transformer and flags.
 */
package cn.org.np.auction.AssetsInvestment.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class AssetsUnderlyListModel<T> extends BaseModel {
    /**
     * 获取列表数据
     * @param context
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getAssetsData(Context context, Map<String, Object> map, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        // This is the same service call that AssetsFgModel.getAssetsData makes, so both screens
        // get results from one endpoint for a given map.
        subscribe(context, ApiS.getApiService().getAssetsListData(map), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }

    /**
     * 获取列表数据
     * @param context
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getAssetsLowPriceListData(Context context, Map<String, Object> map, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        // The doc text matches getAssetsData, but this method calls getAssetsLowPriceListData, a
        // separate endpoint.
        subscribe(context, ApiS.getApiService().getAssetsLowPriceListData(map), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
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
        subscribe(context, ApiS.getApiService().getSearchLocationData(), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }
}
