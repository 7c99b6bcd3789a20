/*
 * Backs a judicial search list with item, region and notice requests. Each is turned into a single
 * observable from the shared service and passed to BaseModel.subscribe. Its first two methods make
 * the same service calls as JudicialUnderlyModel.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class JudicialSearchListModel<T> extends BaseModel {
    //获取拍品列表数据
    public void getUnderlyListData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                   ObserverResponseListener observerResponseListener) {

        subscribe(context, ApiS.getApiService().getJudicialUnderlyData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //获取地域
    public void getLocationData(Context context, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                ObserverResponseListener observerResponseListener) {

        // Regions come from getJudicialLoctionData, not from the getSearchLocationData call used
        // by the general search models.
        subscribe(context, ApiS.getApiService().getJudicialLoctionData(), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //正在公告中的筛选的司法拍卖拍品
    public void getNoticeListData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                  ObserverResponseListener observerResponseListener) {

        // This is the same getJudicialNoticeData call as AllNoticeModel.getSfNoticeListData. The
        // map is passed as given.
        subscribe(context, ApiS.getApiService().getJudicialNoticeData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
}
