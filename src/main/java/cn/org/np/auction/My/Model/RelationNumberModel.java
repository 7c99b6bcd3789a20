/*
 * Sends one bind request. The caller's RequestBody goes straight to the API service's
 * getWxBindData, and the inherited subscribe delivers the result or failure to the given listener,
 * using the passed transformer and display flags.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * Binds a WeChat login to an existing account.
 */
public class RelationNumberModel<T> extends BaseModel {

    //绑定微信
    public void getWxBindData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getWxBindData(body), listener, transformer, isShowProgress, isShowError);
    }
}
