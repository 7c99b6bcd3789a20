/*
 * Loads one service provider's detail by id and hands the call to BaseModel.subscribe with the
 * caller's listener, transformer and flags.
 */
package cn.org.np.auction.Judicial.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

/**
 * Service provider detail.
 */
public class WritInentionDeModel<T> extends BaseModel {

    //服务商详情
    public void GetWritInentionDeData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The id is passed to getWritInentionDeData unchanged; this method does not check it.
        subscribe(context, ApiS.getApiService().getWritInentionDeData(id), listener, transformer, isShowProgress, isShowError);
    }
}
