/*
 * Wraps two service requests, consult detail data and operation news, that each take a
 * caller-built query map. Each method turns the map into a service Observable and passes it to the
 * inherited subscribe with the caller's listener, lifecycle transformer and two display flags.
 */
package cn.org.np.auction.AssetsInvestment.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class AssetsConsultDeModel<T> extends BaseModel {
    /**
     * 获取新闻数据
     * @param context
     * @param map
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getAssetsConsultDeData(Context context, Map<String, Object> map, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        // subscribe takes its arguments in a different order than this method does: the
        // Observable, then the listener, the transformer and the two flags.
        subscribe(context, ApiS.getApiService().getAssetsConsultDeData(map), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }

    public  void getOperationNewsData(Context context, Map<String, Object> map, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        subscribe(context, ApiS.getApiService().getOperationNewsData(map), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }
}
