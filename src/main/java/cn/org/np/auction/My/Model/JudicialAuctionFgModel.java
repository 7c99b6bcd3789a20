/*
 * Fetches a list through the service's getMySfLotsData call and routes it, with the caller's
 * listener and transformer, through the inherited subscribe helper.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * My judicial lots.
 */
public class JudicialAuctionFgModel<T> extends BaseModel {

    //我的司法竞拍
    public void getComFgData(Context context, Map<String, String> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This params map is Map<String, String>, unlike the Map<String, Object> maps the other
        // models take, so values must already be strings.
        subscribe(context, ApiS.getApiService().getMySfLotsData(params), listener, transformer, isShowProgress, isShowError);
    }
}
