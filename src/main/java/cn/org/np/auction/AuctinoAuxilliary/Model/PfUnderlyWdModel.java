/*
 * Requests the unread status-change count and hands the call to the inherited subscribe with the
 * caller's transformer, listener and display flags; it sends no query values.
 */
package cn.org.np.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class PfUnderlyWdModel<T> extends BaseModel {

    //拍卖辅助-未读状态变更数
    public void GetPfWdNumData(Context context, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                               ObserverResponseListener observerResponseListener) {
        subscribe(context, ApiS.getApiService().getPfWdNumData(), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
}
