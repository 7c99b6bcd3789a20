/*
 * Backs the home fragment with four independent requests: update info, asset types, home images
 * and app version. Each one obtains an observable from ApiS.getApiService() and passes it to
 * BaseModel.subscribe with the caller's listener, transformer and two display flags. The class
 * keeps no fields between calls.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class HomeFgModel<T> extends BaseModel {


    public void getUpInfoData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                              ObserverResponseListener observerResponseListener) {

        // getUpInfoData and getVersionData both take a params map, but they reach different
        // service methods.
        subscribe(context, ApiS.getApiService().getUpInfoData(params), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    public void getTypeData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                            ObserverResponseListener observerResponseListener) {

        // This is the same getWtTypeData call used by MainHomeModel and AuctionRegisterModel.
        subscribe(context, ApiS.getApiService().getWtTypeData(params), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    public void getHomeImgData(Context context, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                               ObserverResponseListener observerResponseListener) {

        // This is the same getHomeImgData call that MainHomeModel.getBannerData makes. It takes no
        // input.
        subscribe(context, ApiS.getApiService().getHomeImgData(), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //获取版本更新数据
    public void getVersionData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                               ObserverResponseListener observerResponseListener) {

        // The version request forwards params unchanged to getAppVersionData.
        subscribe(context, ApiS.getApiService().getAppVersionData(params), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
}
