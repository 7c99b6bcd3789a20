/*
 * Saves a new delivery or the current one, uploads attachments, removes a party and reads back
 * delivery details. Each method forwards its argument to one ApiService call and hands that
 * request to BaseModel.subscribe with the listener, transformer and flags; subscribe puts onNext
 * before transformer. No fields are declared, so nothing here ties the calls to an order.
 */
package cn.org.np.auction.Delivery.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * One instance fixes T for all five calls.
 */
public class PfAddDeliveryModel<T> extends BaseModel{
    /**
     * 新增送达保存
     */
    public void GetPfAddDeliveryData(Context context, RequestBody requestBody, boolean isAlive,boolean isCododyscb,
                                             ObservableTransformer<T, T> transformer,
                                             ObserverResponseListener onNext) {
        // The whole new delivery travels in this single body, and the model adds nothing to it
        // before getPfAddDeliveryData.
        subscribe(context,ApiS.getApiService().getPfAddDeliveryData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 上传(新增)附件
     */
    public void GetUploadFjSuccess(Context context, Map<String, RequestBody> bodyMap, boolean isAlive,boolean isCododyscb,
                                           ObservableTransformer<T, T> transformer,
                                           ObserverResponseListener onNext) {
        // Same getSdFjData upload as in EditDeliveryWayModel and PfDeliveryWayAddModel. Each map
        // value is a prebuilt part.
        subscribe(context,ApiS.getApiService().getSdFjData(bodyMap), onNext,transformer,isAlive,isCododyscb);
    }
    /**
     * 移除当事人
     */
    public void getRemoveDsrData(Context context, Map<String,Object> bodyMap, boolean isAlive,boolean isCododyscb,
                                   ObservableTransformer<T, T> transformer,
                                   ObserverResponseListener onNext) {
        // This takes a plain map, sent unchanged, unlike the two save calls, which take a RequestBody body.
        subscribe(context,ApiS.getApiService().getRemoveDsrData(bodyMap), onNext,transformer,isAlive,isCododyscb);
    }
    /**
     * 本次送达 保存
     */
    public void GetPfUpDeliveryData(Context context, RequestBody requestBody, boolean isAlive,boolean isCododyscb,
                                     ObservableTransformer<T, T> transformer,
                                     ObserverResponseListener onNext) {
        // Saves the current delivery through getPfUpDeliveryData, a different endpoint from the
        // new-delivery save above.
        subscribe(context,ApiS.getApiService().getPfUpDeliveryData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 送达信息获取
     */
    public void GetPfDeliveryDeData(Context context, Map<String,Object> requestBody, boolean isAlive,boolean isCododyscb,
                                    ObservableTransformer<T, T> transformer,
                                    ObserverResponseListener onNext) {
        // Same detail lookup as PfDeliveryDeModel.GetPfDeliveryDeData, so both classes read the
        // same data.
        subscribe(context,ApiS.getApiService().getPfDeliveryDeData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }
}
