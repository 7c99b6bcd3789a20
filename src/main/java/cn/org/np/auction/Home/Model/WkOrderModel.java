/*
 * Request starters for balance payment. One reads the payment data for an id and one submits an
 * app payment body. Both follow the same subscribe pattern: listener before transformer, then the
 * two flags.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public class WkOrderModel<T> extends BaseModel {

    /**
     * Same endpoint and arguments as UnderlyingDetailsModel.getWkData.
     */
    public void getWkData(Context context, String Id, boolean isShowProgress, boolean isCancel,
                                             ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe (context,(Observable) ApiS.getApiService()
                        .getFinalPayment(Id)
                , listener, transformer, isShowProgress, isCancel);
    }

    /**
     * Sends the caller-built body to getAppPaymentData unchanged.
     */
    public void getAppPaymentData(Context context, RequestBody requestBody, boolean isShowProgress, boolean isCancel,
                                  ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe (context,(Observable) ApiS.getApiService()
                        .getAppPaymentData(requestBody)
                , listener, transformer, isShowProgress, isCancel);
    }


}
