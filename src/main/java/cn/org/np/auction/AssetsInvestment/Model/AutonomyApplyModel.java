package cn.org.np.auction.AssetsInvestment.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * Calls for the direct-deal flow: two checks keyed by an id string, then payment with a RequestBody body.
 * Nothing here makes the checks run before payment, so the caller must order them.
 */
public class AutonomyApplyModel<T> extends BaseModel{
    /**
     * 获取竞买人判断结束
     * @param context
     * @param id
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void GetJudicialApplyData(Context context, String id, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        subscribe(context, ApiS.getApiService().getzzApplyData(id), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }

    /**
     * 获取自主成交前判断是否有订单
     * @param context
     * @param id
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void GetOrdernumData(Context context, String id, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        // Per its javadoc, this checks for an existing order before the deal. The payment call
        // below does not run it itself.
        subscribe(context, ApiS.getApiService().getZzTsJmrData(id), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }

    /**
     * 自主成交付款
     * @param context
     * @param body
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getAppPaymentData(Context context, RequestBody body, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        // The caller builds the body, and it is sent unchanged.
        subscribe(context, ApiS.getApiService().getZzPaymentData(body), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }
}
