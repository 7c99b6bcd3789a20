/*
 * Submits a viewing appointment. The caller's RequestBody goes to the API service, and the
 * resulting call is subscribed through BaseModel with the given listener, transformer and flags.
 */
package cn.org.np.auction.Judicial.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * Viewing appointment of a pf lot (urlname:sf).
 */
public class SfPfKyModel<T> extends BaseModel {

    //预约看样
    public void getKyApplyData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This method reads nothing from the body and does no checking before the request is made.
        subscribe(context, ApiS.getApiService().getSfPfKyData(body), listener, transformer, isShowProgress, isShowError);
    }
}
