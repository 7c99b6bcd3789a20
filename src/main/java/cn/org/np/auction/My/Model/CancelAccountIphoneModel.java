/*
 * Covers account cancellation by phone. A parameterless code send goes through
 * getZxSendCaptchaData, and the cancellation itself goes through getCancelAuccountData with a
 * RequestBody. The class keeps no state, so any code from the send must travel back inside the
 * caller's body.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public class CancelAccountIphoneModel<T> extends BaseModel {

    public void getSendCaptchaData(Context context, boolean isShowProgress, boolean isShowError, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getZxSendCaptchaData(), listener, transformer, isShowProgress, isShowError);
    }

    public void getCancelAuccountData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getCancelAuccountData(body), listener, transformer, isShowProgress, isShowError);
    }
}
