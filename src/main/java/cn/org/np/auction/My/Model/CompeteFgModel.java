/*
 * Sends a String-valued parameter map through getMyLotsData and hands the request to the inherited
 * subscribe. The map is the only request input, so any choice between bidding, won and ended must
 * be inside it.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * My lots on the entrusted (wt) platform: bidding, won, ended.
 */
public class CompeteFgModel<T> extends BaseModel {

    //我的竞拍
    public void getComFgData(Context context, Map<String, String> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getMyLotsData(params), listener, transformer, isShowProgress, isShowError);
    }
}
