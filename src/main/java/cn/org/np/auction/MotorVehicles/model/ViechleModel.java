/*
 * Forwards each vehicle-section request to BaseModel.subscribe. Every method takes the matching
 * Observable from ApiS.getApiService() and passes it on together with the listener, the lifecycle
 * transformer and the two flags cancel and showCancel. Methods that take a map pass it to the API
 * call unchanged, and the rest send no parameters. The type parameter only types the lifecycle
 * transformer, and no state is kept between calls.
 */
package cn.org.np.auction.MotorVehicles.model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class ViechleModel<T> extends BaseModel {

    /**
     * The argument order here differs from subscribe, which takes the listener before the
     * lifecycle.
     */
    public void getViechleBannerData(Context mContext, boolean cancel, boolean showCancel, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        subscribe(mContext, ApiS.getApiService().getViechleBannerData(), listener,lifecycle, cancel, showCancel);
    }

    public void getViechleLotsData(Context mContext, Map<String, Object> map, boolean cancel, boolean showCancel, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        subscribe(mContext, ApiS.getApiService().getViechleLotsData(map), listener,lifecycle, cancel, showCancel);
    }

    public void getViechleUnderlyListData(Context mContext,Map<String, Object> map, boolean cancel, boolean showCancel, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        subscribe(mContext, ApiS.getApiService().getViechleUnderlyListData(map), listener,lifecycle, cancel, showCancel);
    }

    public void getViechleSecondaryData(Context mContext, Map<String, Object> map, boolean cancel, boolean showCancel, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        subscribe(mContext, ApiS.getApiService().getViechleSecondaryData(map), listener,lifecycle, cancel, showCancel);
    }
    public void getShowCaseListData(Context mContext, boolean cancel, boolean showCancel, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        subscribe(mContext, ApiS.getApiService().getShowCaseListData(), listener,lifecycle, cancel, showCancel);
    }
    /**
     * The method name differs from the call it makes: this one issues getSearchNoticeData.
     */
    public void getNoticeListData(Context mContext, Map<String, Object> map, boolean cancel, boolean showCancel, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        subscribe(mContext, ApiS.getApiService().getSearchNoticeData(map), listener,lifecycle, cancel, showCancel);
    }
    /**
     * Issues getHopToData with the map as given.
     */
    public void getAuctionListData(Context mContext,  Map<String, Object> map, boolean cancel, boolean showCancel, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        subscribe(mContext, ApiS.getApiService().getHopToData(map), listener,lifecycle, cancel, showCancel);
    }
    /**
     * Issues getSearchLocationData and takes no map.
     */
    public void getLocationData(Context mContext, boolean cancel, boolean showCancel, ObservableTransformer<T, T> lifecycle, ObserverResponseListener listener) {
        subscribe(mContext, ApiS.getApiService().getSearchLocationData(), listener,lifecycle, cancel, showCancel);
    }
}
