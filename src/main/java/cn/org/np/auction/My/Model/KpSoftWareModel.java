/*
 * Requests a list with no input through getKpFwfData and passes it, with the caller's listener,
 * transformer and flags, to the inherited subscribe helper.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

/**
 * Software-fee orders that can be invoiced.
 */
public class KpSoftWareModel<T> extends BaseModel {

    //可开票订单
    public void getKpFwfData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Here the method and the service call share a name. In HistoricalSysModel, however, a
        // method also named getKpFwfData calls getLsFwfData instead.
        subscribe(context, ApiS.getApiService().getKpFwfData(), listener, transformer, isShowProgress, isShowError);
    }
}
