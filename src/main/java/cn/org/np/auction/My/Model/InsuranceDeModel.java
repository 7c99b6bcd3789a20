/*
 * Three requests about a policy's details and its cancellation. Each forwards its input to one
 * API-service call and passes that call to the inherited subscribe helper. Nothing is stored
 * between them.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * T only types the transformer; the class declares no fields.
 */
public class InsuranceDeModel<T> extends BaseModel {

    /**
     * Forwards params to getBdDeData as given.
     */
    public void getInsuranceDeData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getBdDeData(params), listener, transformer, isShowProgress, isShowError);
    }

    /**
     * Forwards params to getQxBdData, so which record is affected depends only on what the caller
     * put in the map.
     */
    public void getQxBdData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getQxBdData(params), listener, transformer, isShowProgress, isShowError);
    }

    /**
     * Takes a single String id rather than a map and passes it to getUnderlydeData unchanged. A
     * null id is not checked here.
     */
    public void getUnderDeData(Context context, String id, boolean isShowProgress, boolean isShowError, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getUnderlydeData(id), listener, transformer, isShowProgress, isShowError);
    }
}
