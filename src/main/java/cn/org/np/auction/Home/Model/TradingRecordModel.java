/*
 * Fetches an item's price log for one id. The id and the map are passed together to
 * getPricelogData, and subscribe receives that observable with the caller's listener, transformer
 * and two display flags.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class TradingRecordModel<T> extends BaseModel {

    //获取资产包详情，并且获取历史出价记录拍卖
    public void getPriceLogData(Context context, String id,Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                ObserverResponseListener observerResponseListener) {

        // The id goes first and the map second, matching the order of getPricelogData's
        // parameters.
        subscribe(context, ApiS.getApiService().getPricelogData(id,map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

}
