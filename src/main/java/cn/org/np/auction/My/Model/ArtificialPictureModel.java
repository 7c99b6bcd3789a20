/*
 * Wraps four certification requests: the system check, the ID-photo upload, the manual check and
 * the current certification info. Each passes one service call, with the caller's listener,
 * transformer and flags, to the inherited subscribe. No state is kept between calls. Anything the
 * manual check needs from an upload must therefore be put into its body by the caller.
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
 * Personal certification: system check, manual check with ID photos, and the current state.
 */
public class ArtificialPictureModel<T> extends BaseModel {

    //系统认证
    public void getSystemData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSystemData(body), listener, transformer, isShowProgress, isShowError);
    }

    //上传证件照
    public void getTuData(Context context, Map<String, RequestBody> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The photo upload takes a map of named RequestBody values. getTUData is shared with
        // EnterpriseCertificationModel, so changing it affects organisation uploads too.
        subscribe(context, ApiS.getApiService().getTUData(params), listener, transformer, isShowProgress, isShowError);
    }

    //人工认证
    public void getArtificialData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getArtificialData(body), listener, transformer, isShowProgress, isShowError);
    }

    //认证信息
    public void getAuthInfo(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Takes no body; the same getAuthInfo call serves EnterpriseCertificationModel as well.
        subscribe(context, ApiS.getApiService().getAuthInfo(), listener, transformer, isShowProgress, isShowError);
    }
}
