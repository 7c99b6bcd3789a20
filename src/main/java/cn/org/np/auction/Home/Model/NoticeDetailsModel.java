/*
 * Loads notice details in two forms: by a single string key through getNoticeDetailsData, or by a
 * map through getCjNoticeDeData. Both hand the observable to the inherited subscribe with the
 * caller's listener, transformer and display flags.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class NoticeDetailsModel<T> extends BaseModel {


    //获取公告详情数据
    public void getNoticeDetailsData(Context context, String parmas, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                     ObserverResponseListener observerResponseListener) {

        subscribe(context, ApiS.getApiService().getNoticeDetailsData(parmas), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    public void getCjNoticeDeData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                  ObserverResponseListener observerResponseListener) {

        // The map is forwarded as given, so any keys getCjNoticeDeData needs must be set by the
        // caller.
        subscribe(context, ApiS.getApiService().getCjNoticeDeData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
}
