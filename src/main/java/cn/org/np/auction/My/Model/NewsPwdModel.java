/*
 * Sends a password-reset body to getResetPwdData through the inherited subscribe helper.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * Stateless; T types only the transformer.
 */
public class NewsPwdModel<T> extends BaseModel {

    /**
     * The body must already hold everything the reset needs; nothing is added or checked here.
     */
    public void getResetPwdData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getResetPwdData(body), listener, transformer, isShowProgress, isShowError);
    }
}
