/*
 * Six requests in two parallel sets of three: submit, image upload and video upload. One set
 * serves bidders and the other, marked with the Pf prefix, serves auxiliary accounts. Submissions
 * take a RequestBody, and uploads take maps of named RequestBody values. Every method hands its
 * service call to the inherited subscribe. The class keeps nothing between calls, so anything the
 * submission needs from an upload must be added to its body by the caller.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Feedback with images and video, for bidders (wt) and auxiliary (pf) accounts.
 */
public class FeedBackModel<T> extends BaseModel {

    //提交意见反馈
    public void getFeedBackData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getFeedBackData(body), listener, transformer, isShowProgress, isShowError);
    }

    //上传图片
    public void getFeedImgData(Context context, Map<String, RequestBody> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Image and video uploads call different service methods, so the method called chooses the
        // endpoint, not the map's contents.
        subscribe(context, ApiS.getApiService().getFeedBackImgData(params), listener, transformer, isShowProgress, isShowError);
    }

    //上传视频
    public void getFeedVideoData(Context context, Map<String, RequestBody> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getFeedBackVideoData(params), listener, transformer, isShowProgress, isShowError);
    }

    //拍辅提交意见反馈
    public void getPfFeedBackData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Mirrors getFeedBackData with the same RequestBody input, but calls a separate service
        // method.
        subscribe(context, ApiS.getApiService().getPfFeedBackData(body), listener, transformer, isShowProgress, isShowError);
    }

    //拍辅上传图片
    public void getPfFeedImgData(Context context, Map<String, RequestBody> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Pf image upload; the bidder and Pf sets never share a service call.
        subscribe(context, ApiS.getApiService().getPfFeedBackImgData(params), listener, transformer, isShowProgress, isShowError);
    }

    //拍辅上传视频
    public void getPfFeedVideoData(Context context, Map<String, RequestBody> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Pf video upload; like the bidder one, it takes named RequestBody values.
        subscribe(context, ApiS.getApiService().getPfFeedBackVideoData(params), listener, transformer, isShowProgress, isShowError);
    }
}
