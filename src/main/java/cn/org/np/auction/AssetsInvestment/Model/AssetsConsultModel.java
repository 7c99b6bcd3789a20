/*
 * Fetches one set of news data by passing the caller's query map to the service and handing the
 * resulting Observable to the inherited subscribe.
 */
package cn.org.np.auction.AssetsInvestment.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class AssetsConsultModel<T> extends BaseModel {
    /**
     * 获取新闻数据
     * @param context
     * @param map
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getAssetsNoticeData(Context context, Map<String, Object> map, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        // The service method called here is getAssetsMoreNewsData. The map is passed through
        // unchanged.
        subscribe(context, ApiS.getApiService().getAssetsMoreNewsData(map), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }
}
