/*
 * Loads detail data and on-look data for one item, both keyed by the same ID string. Each call
 * builds a service Observable and passes it to the inherited subscribe with the caller's listener,
 * transformer and flags. The two calls share no state, so callers may issue them in either order
 * or together.
 */
package cn.org.np.auction.AssetsInvestment.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class AssetsInvestmentDeModel<T> extends BaseModel {
    /**
     * 获取详情数据
     * @param context
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getAssetsDeData(Context context,String ID, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        subscribe(context, ApiS.getApiService().getAssetsDeData(ID), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }
    /**
     * 获取围观数据
     * @param context
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getonLookData(Context context,String ID, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        // Calls getonLookInvestData with the ID exactly as given. Nothing here checks for a null
        // or empty ID.
        subscribe(context, ApiS.getApiService().getonLookInvestData(ID), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }
}
