/*
 * Two list requests for the notice screens, one for auction data and one for lot data. Each passes
 * its query map to its own endpoint and hands the raw observable to the inherited subscribe.
 * Results reach the listener untyped.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.Map;

public class WtNoticeBaseModel<T> extends BaseModel {

    /**
     * Query map keys and values are forwarded without checks.
     */
    public void getAuctionData(Context context, Map<String, Object> maps, boolean isShowProgress, boolean isCancel,
                               ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe (context,(Observable) ApiS.getApiService()
                        .getWtNoticeAuctionData(maps)
                , listener, transformer, isShowProgress, isCancel);
    }

    /**
     * Same parameters as getAuctionData; only the endpoint differs.
     */
    public void getBdData(Context context, Map<String, Object> maps, boolean isShowProgress, boolean isCancel,
                               ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe (context,(Observable) ApiS.getApiService()
                        .getWtNoticeBdData(maps)
                , listener, transformer, isShowProgress, isCancel);
    }

}
