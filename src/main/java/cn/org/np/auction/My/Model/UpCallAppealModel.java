/*
 * Wraps the two requests of the phone appeal: an upload given as a map of RequestBody values, and
 * the appeal itself given as one body. Both go to the inherited subscribe with the caller's
 * transformer, listener and flags.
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
 * Personal appeal for a lost phone: hand-held ID photo and the appeal.
 */
public class UpCallAppealModel<T> extends BaseModel {

    //上传手持证件照
    public void getTuData(Context context, Map<String, RequestBody> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The map of RequestBody values is handed as is to getTUData; the caller builds each
        // value.
        subscribe(context, ApiS.getApiService().getTUData(params), listener, transformer, isShowProgress, isShowError);
    }

    //个人手机申诉
    public void getAppealTjData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getUpAppealData(body), listener, transformer, isShowProgress, isShowError);
    }
}
