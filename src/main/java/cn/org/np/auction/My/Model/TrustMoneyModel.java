/*
 * Reads deposit data through the shared API service: a list from a parameter map, and a detail
 * from an id in two variants. Every request goes to the inherited subscribe with the caller's
 * transformer, listener and display flags.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Deposits: the list, and the detail on the main or the judicial server.
 */
public class TrustMoneyModel<T> extends BaseModel {

    //保证金列表
    public void getDepositData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getDepositData(params), listener, transformer, isShowProgress, isShowError);
    }

    //保证金详情
    public void getDepositDeData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The caller must choose between this method and getSfDepositDeData for a given id, since
        // the two call different service methods with the same string.
        subscribe(context, ApiS.getApiService().getDepositDeData(id), listener, transformer, isShowProgress, isShowError);
    }

    //司法保证金详情
    public void getSfDepositDeData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Takes the same inputs as getDepositDeData.
        subscribe(context, ApiS.getApiService().getSfDepositDeData(id), listener, transformer, isShowProgress, isShowError);
    }
}
