/*
 * Makes one parameterless request, getCancelJyData, and hands it to the inherited subscribe with
 * the caller's listener, transformer and progress and error flags.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class CancelAccountModel<T> extends BaseModel {

    public void getCancelJyData(Context context, boolean isShowProgress, boolean isShowError, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getCancelJyData(), listener, transformer, isShowProgress, isShowError);
    }
}
