/*
 * Sends one update request. The caller's RequestBody goes to the API service's getUpNamePwdData,
 * and the inherited subscribe delivers the result to the given listener using the passed
 * transformer and flags.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * Changes the username (and password) of an SMS-login account.
 */
public class UpUserNameModel<T> extends BaseModel {

    //修改用户名
    public void GetUpSuccess(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getUpNamePwdData(body), listener, transformer, isShowProgress, isShowError);
    }
}
