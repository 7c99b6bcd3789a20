/*
 * Holds two requests used after the password step: creating the user and saving a push id. Both
 * pass the caller's RequestBody straight into the API service call. The inherited subscribe and
 * the given listener handle delivery of the result.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * Personal registration, password step, and the push id of the new account.
 */
public class RegisterSetPwdModel<T> extends BaseModel {

    //注册用户
    public void getUserPwdData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Calls the service's getUserData with the body built by the caller.
        subscribe(context, ApiS.getApiService().getUserData(body), listener, transformer, isShowProgress, isShowError);
    }

    //保存推送 id
    public void GetPfPushSaveData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Sends the push id in a body. SetModel's delete call takes no input at all.
        subscribe(context, ApiS.getApiService().getWtPushIdSaveData(body), listener, transformer, isShowProgress, isShowError);
    }
}
