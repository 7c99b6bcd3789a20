/*
 * Sends one RequestBody through getChangeNewPwdData to the inherited subscribe. The model does not
 * inspect the body, so the caller must assemble every password field it needs.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * Sets the new password.
 */
public class ChangeNewPwdModel<T> extends BaseModel {

    //修改密码
    public void getChangeNewPwdData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getChangeNewPwdData(body), listener, transformer, isShowProgress, isShowError);
    }
}
