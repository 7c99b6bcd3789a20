/*
 * Issues two parameterless requests: one for the modifiable data and one for the Indivcertinfo
 * data. Each builds its call from the shared API service and hands it to the inherited subscribe.
 * It passes the caller's listener, transformer and progress and error flags along with the call.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class AccountSecurityModel<T> extends BaseModel {

    public void getModifiable(Context context, boolean isShowProgress, boolean isShowError, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getmodifiableData(), listener, transformer, isShowProgress, isShowError);
    }

    public void getIndivcertinfoData(Context context, boolean isShowProgress, boolean isShowError, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getIndivcertinfoData(), listener, transformer, isShowProgress, isShowError);
    }
}
