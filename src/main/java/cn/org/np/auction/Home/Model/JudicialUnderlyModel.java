/*
 * Loads judicial items and regions. One method forwards the caller's map to
 * getJudicialUnderlyData; the other takes no input and calls getJudicialLoctionData. Both hand the
 * observable to BaseModel.subscribe.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class JudicialUnderlyModel<T> extends BaseModel {
    //获取司法拍卖列表数据
    public void getUnderlyListData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                   ObserverResponseListener observerResponseListener) {

        // JudicialSearchListModel.getUnderlyListData makes this same call, so both models depend
        // on one service method.
        subscribe(context, ApiS.getApiService().getJudicialUnderlyData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //获取地域
    public void getLocationData(Context context, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                ObserverResponseListener observerResponseListener) {

        subscribe(context, ApiS.getApiService().getJudicialLoctionData(), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
}
