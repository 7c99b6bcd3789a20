/*
 * Each of the four methods makes one call on the service returned by ApiS.getApiService() and
 * hands the observable to the inherited subscribe with the caller's context, listener, transformer
 * and two display flags. The methods share no fields, so detail, venue and list data can be
 * requested separately. Whatever ties their bodies together is set by the caller.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * Notice detail, venue, list and file calls. The first three take a RequestBody body built by the caller.
 */
public class SwNoticeDeModel<T> extends BaseModel {

    //竞买公告详情
    public void getSwNoticeDeData(Context context, RequestBody jsonBody, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                  ObserverResponseListener observerResponseListener) {

        // getSwNoticeDeData receives the body unchanged. AllNoticeModel.getSwNoticeData is a
        // separate call that also takes a RequestBody.
        subscribe(context, ApiS.getApiService().getSwNoticeDeData(jsonBody), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //获取公告会场数据
    public void getSwNoticeDeMeetData(Context context, RequestBody jsonBody, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                      ObserverResponseListener observerResponseListener) {

        // getSwNoticeDeMeetData calls getSwNoticeMeetData, whose name has no De. Both flags follow
        // the transformer in the subscribe call.
        subscribe(context, ApiS.getApiService().getSwNoticeMeetData(jsonBody), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //罗列公告列表
    public void getSwLsNoticeDeData(Context context, RequestBody jsonBody, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                    ObserverResponseListener observerResponseListener) {

        // getSwLsNoticeDeData likewise calls getSwLsNoticeData, whose name also has no De.
        subscribe(context, ApiS.getApiService().getSwLsNoticeData(jsonBody), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //获取文件下载
    public void getWjDownLodeData(Context context, String jsonBody, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                  ObserverResponseListener observerResponseListener) {

        // Despite its name, jsonBody here is a String, unlike the RequestBody bodies above.
        subscribe(context, ApiS.getApiService().getWjDownLodeData(jsonBody), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
}
