/*
 * Sends an Object-valued parameter map through getWtAttentionLotsData and hands the request to the
 * inherited subscribe. params is the only request input, so any paging or filter values must
 * travel in it.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Followed lots of the entrusted (wt) platform.
 */
public class EntrustInterestFgModel<T> extends BaseModel {

    //关注的标的
    public void getAttentionLotsData(Map<String, Object> params, Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getWtAttentionLotsData(params), listener, transformer, isShowProgress, isShowError);
    }
}
