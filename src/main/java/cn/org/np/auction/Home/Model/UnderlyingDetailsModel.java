/*
 * Request starters for one lot's detail screen: details, record, balance payment, payment code,
 * speak logs, bidding, publicity, service fee check, follow and unfollow, and sorting. Every
 * method follows one pattern. It asks ApiS.getApiService() for an endpoint observable, casts it to
 * a raw Observable and passes it to the inherited subscribe. Context comes first, then listener
 * before transformer, then the two flags unchanged. Results reach the caller only through the
 * listener, as untyped objects. Callers pick the endpoint by the method they call, and nothing is
 * shared between calls.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class UnderlyingDetailsModel<T> extends BaseModel {

    /**
     * The id string goes to getUnderlydeData unchanged. Null or empty ids are not checked here.
     */
    public void getUnderDeData(Context context, String Id, boolean isShowProgress, boolean isCancel,
                                                                    ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe (context,(Observable) ApiS.getApiService()
                        .getUnderlydeData(Id)
                , listener, transformer, isShowProgress, isCancel);
    }
    /**
     * Same shape as getUnderDeData but targets the vehicle variant of the detail endpoint.
     */
    public void getViechleUnderlydeData(Context context, String Id, boolean isShowProgress, boolean isCancel,
                                   ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe (context,(Observable) ApiS.getApiService()
                        .getViechleUnderlydeData(Id)
                , listener, transformer, isShowProgress, isCancel);
    }
    /**
     * Sends the id to getUnderlyRedeData, a separate endpoint from getUnderlydeData despite the
     * similar name.
     */
    public void getUnderReDeData(Context context, String Id, boolean isShowProgress, boolean isCancel,
                                     ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe (context,(Observable) ApiS.getApiService()
                        .getUnderlyRedeData(Id)
                , listener, transformer, isShowProgress, isCancel);
    }



    /**
     * Calls getFinalPayment with the id, exactly as WkOrderModel.getWkData does. A change to one
     * should be matched in the other.
     */
    public void getWkData(Context context, String Id, boolean isShowProgress, boolean isCancel,
                                   ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe (context,(Observable) ApiS.getApiService()
                        .getFinalPayment(Id)
                , listener, transformer, isShowProgress, isCancel);
    }

    /**
     * The caller builds the whole request body; it is passed through without inspection.
     */
    public void acquirePaymentCode(Context context, RequestBody requestBody, boolean isShowProgress, boolean isCancel,
                          ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe (context,(Observable) ApiS.getApiService()
                        .acquirePaymentCode(requestBody)
                , listener, transformer, isShowProgress, isCancel);
    }

    /**
     * Query parameters come as an Object-valued map and go to getSpeaklogsData as given.
     */
    public void getSpeaklogData(Context context, Map<String, Object> maps, boolean isShowProgress, boolean isCancel,
                                 ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe (context,(Observable) ApiS.getApiService()
                        .getSpeaklogsData(maps)
                , listener, transformer, isShowProgress, isCancel);
    }

    /**
     * Bidding uses a caller-built RequestBody, so any body format lives with the caller.
     */
    public void getBidLotData(Context context, RequestBody requestBody, boolean isShowProgress, boolean isCancel,
                         ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe (context,(Observable) ApiS.getApiService()
                        .getBidlotData(requestBody)
                , listener, transformer, isShowProgress, isCancel);
    }

    /**
     * The id goes to getPublicityLot unchanged.
     */
    public void getPublicityLot(Context context, String Id,boolean isShowProgress, boolean isCancel,
                              ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe (context,(Observable) ApiS.getApiService()
                        .getPublicityLot(Id)
                , listener, transformer, isShowProgress, isCancel);
    }

    /**
     * Takes no request input; it calls getIsFwfData with no arguments.
     */
    public void getIsJnFwfData(Context context,boolean isShowProgress, boolean isCancel,
                              ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe (context,(Observable) ApiS.getApiService()
                        .getIsFwfData()
                , listener, transformer, isShowProgress, isCancel);
    }

    /**
     * Follow and unfollow share this shape and differ only in the endpoint. The body is built by
     * the caller.
     */
    public void getSaveAttentionData(Context context, RequestBody requestBody,boolean isShowProgress, boolean isCancel,
                               ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe (context,(Observable) ApiS.getApiService()
                        .getSaveAttentionData(requestBody)
                , listener, transformer, isShowProgress, isCancel);
    }

    /**
     * Unfollow counterpart of getSaveAttentionData, sending the same kind of body to
     * getCancleAttentionData.
     */
    public void getCancleAttentionData(Context context, RequestBody requestBody,boolean isShowProgress, boolean isCancel,
                                     ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe (context,(Observable) ApiS.getApiService()
                        .getCancleAttentionData(requestBody)
                , listener, transformer, isShowProgress, isCancel);
    }


    /**
     * Takes an Object-valued map, unlike UnderlyingListFgModel, whose list query uses String
     * values.
     */
    public void getSortallData(Context context, Map<String, Object> maps, boolean isShowProgress, boolean isCancel,
                                  ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe (context,(Observable) ApiS.getApiService()
                        .getSortAllData(maps)
                , listener, transformer, isShowProgress, isCancel);
    }









}
