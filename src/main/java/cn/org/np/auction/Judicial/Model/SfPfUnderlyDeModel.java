/*
 * Loads the pf lot detail by id and subscribes to it through BaseModel with the caller's listener,
 * transformer and flags.
 */
package cn.org.np.auction.Judicial.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

/**
 * Auxiliary (pf) lot detail (urlname:sf).
 */
public class SfPfUnderlyDeModel<T> extends BaseModel {

    //拍辅标的详情
    public void getJudicialDealData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The id goes to getSfPfDeData as given; this method does not check for a null or empty
        // id.
        subscribe(context, ApiS.getApiService().getSfPfDeData(id), listener, transformer, isShowProgress, isShowError);
    }
}
