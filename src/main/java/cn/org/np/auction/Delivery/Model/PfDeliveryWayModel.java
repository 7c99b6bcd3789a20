/*
 * Lists the delivery ways, sends a note delivery and reads a note way's details. Each method
 * chooses one ApiService call and hands the request to BaseModel.subscribe with the listener,
 * transformer and flags. The class holds no fields, so sending a note does not refresh the list
 * here.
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
 * T fixes the transformer type for all three calls.
 */
public class PfDeliveryWayModel<T> extends BaseModel{
    /**
     * 送达方式列表获取
     */
    public void GetDeliveryWaySuccess(Context context, Map<String,Object> requestBody, boolean isAlive,boolean isCododyscb,
                                                             ObservableTransformer<T, T> transformer,
                                                             ObserverResponseListener onNext) {
        // The query map goes unchanged to getPfDeliveryWayData, so any filter or paging keys come
        // only from the caller.
        subscribe(context,ApiS.getApiService().getPfDeliveryWayData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 发送短信送达
     */
    public void GetPfUpDeliveryWaySendNoteData(Context context, RequestBody requestBody, boolean isAlive,boolean isCododyscb,
                                     ObservableTransformer<T, T> transformer,
                                     ObserverResponseListener onNext) {
        // Sending uses getDeliveryWaySendNoteData with a RequestBody body. This is a different call from
        // getDeliveryWayUpNoteData, the note update used when editing.
        subscribe(context,ApiS.getApiService().getDeliveryWaySendNoteData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 短信送达
     */
    public void GetNoteDeliveryDeSuccess(Context context, Map<String,Object> requestBody, boolean isAlive,boolean isCododyscb,
                                        ObservableTransformer<T, T> transformer,
                                        ObserverResponseListener onNext) {
        // Same getNoteDeliveryWayDeData lookup as EditDeliveryWayModel.GetNoteDeliveryDeSuccess.
        subscribe(context,ApiS.getApiService().getNoteDeliveryWayDeData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }
}
