/*
 * Builds the lot detail request for one lotId and passes it to the inherited subscribe with the
 * lifecycle transformer, the listener and the two display flags, in that argument order.
 */
package cn.org.np.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class PfUnderlyDetailsModel<T> extends BaseModel {

    //拍卖辅助-标的详情
    public void getPfUnderlyDeData(Context context, String lotId, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                   ObserverResponseListener observerResponseListener) {
        subscribe(context, ApiS.getApiService().getPfUnderlyDeData(lotId), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
}
