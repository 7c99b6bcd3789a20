/*
 * Forwards a query map to getMyHistoryData and routes the request through the inherited subscribe
 * helper.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * T types only the transformer; the class has no fields.
 */
public class MyLiMitHistoryModel<T> extends BaseModel {

    /**
     * params reach the service unchanged, with no checks here.
     */
    public void getMyHistoryData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getMyHistoryData(params), listener, transformer, isShowProgress, isShowError);
    }
}
