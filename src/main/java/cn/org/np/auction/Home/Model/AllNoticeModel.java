/*
 * Wraps three notice requests. Each method gets one observable from the service returned by
 * ApiS.getApiService() and passes it to the inherited subscribe, together with the caller's
 * context, listener, transformer and two display flags. No method returns anything. The listener
 * the caller supplies is handed on to subscribe with each request.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class AllNoticeModel<T> extends BaseModel {

    //行政通知
    public void getNoticeListData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                  ObserverResponseListener observerResponseListener) {

        // getSearchNoticeData is the same call that SearchListModel.getNoticeListData makes.
        // subscribe takes the listener before the transformer, so the arguments are reordered from
        // this method's own parameter list.
        subscribe(context, ApiS.getApiService().getSearchNoticeData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }


    //司法拍卖
    public void getSfNoticeListData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                    ObserverResponseListener observerResponseListener) {

        // The map goes to getJudicialNoticeData unchanged.
        // JudicialSearchListModel.getNoticeListData uses the same service method.
        subscribe(context, ApiS.getApiService().getJudicialNoticeData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }


    public void getSwNoticeData(Context context, RequestBody jsonBody, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                ObserverResponseListener observerResponseListener) {

        // Unlike the other two methods, this one sends a caller-built RequestBody instead of a
        // map.
        subscribe(context, ApiS.getApiService().getSwNoticeData(jsonBody), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

}
