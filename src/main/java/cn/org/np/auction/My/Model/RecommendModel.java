/*
 * Fetches the recommended lots. The single method builds the request from the shared API service
 * and hands it to the inherited subscribe, together with the caller's transformer, listener and
 * progress and error flags.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

/**
 * Lots recommended from the saved preferences.
 */
public class RecommendModel<T> extends BaseModel {

    //推荐标的
    public void getRecommendData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Takes no parameters, so the request carries nothing beyond what the API service call
        // itself sends.
        subscribe(context, ApiS.getApiService().getRecommendLotsData(), listener, transformer, isShowProgress, isShowError);
    }
}
