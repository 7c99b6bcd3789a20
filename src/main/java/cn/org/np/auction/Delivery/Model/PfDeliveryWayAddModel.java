/*
 * Saves a newly added delivery way of one of seven kinds, and also provides the attachment upload
 * and party lookup used when adding. Each save routes the caller's body to that kind's own
 * getDeliveryWaySave call, and BaseModel.subscribe runs it with the listener, transformer and two
 * flags. The class declares no fields. If attachments or parties feed into a save, the caller must
 * finish those calls and put their results into the body, since nothing here links them.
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
 * T types the transformer for every call made on an instance.
 */
public class PfDeliveryWayAddModel<T> extends BaseModel{
    /**
     * 新增送达方式保存
     */
    public void GetPfAddDeliveryWayNoticeData(Context context, RequestBody requestBody, boolean isAlive,boolean isCododyscb,
                                     ObservableTransformer<T, T> transformer,
                                     ObserverResponseListener onNext) {
        // Saves go to getDeliveryWaySave endpoints, separate from the getDeliveryWayUp updates in
        // EditDeliveryWayModel. Adding and editing a way of one kind therefore hit different
        // calls.
        subscribe(context,ApiS.getApiService().getDeliveryWaySaveNoticeData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 新增送达方式保存
     */
    public void GetPfAddDeliveryWayMailData(Context context, RequestBody requestBody, boolean isAlive,boolean isCododyscb,
                                            ObservableTransformer<T, T> transformer,
                                            ObserverResponseListener onNext) {
        // Mail way save. Like each save here, it forwards the body untouched.
        subscribe(context,ApiS.getApiService().getDeliveryWaySaveMailData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 新增送达方式保存
     */
    public void GetPfAddDeliveryWayNoteData(Context context, RequestBody requestBody, boolean isAlive,boolean isCododyscb,
                                            ObservableTransformer<T, T> transformer,
                                            ObserverResponseListener onNext) {
        // Note way save through getDeliveryWaySaveNoteData, with the body unchanged.
        subscribe(context,ApiS.getApiService().getDeliveryWaySaveNoteData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 新增送达方式保存
     */
    public void GetPfAddDeliveryWayPhoneData(Context context, RequestBody requestBody, boolean isAlive,boolean isCododyscb,
                                           ObservableTransformer<T, T> transformer,
                                           ObserverResponseListener onNext) {
        // Phone way save through getDeliveryWaySavePhoneData. The edit side names its lookup
        // Iphone.
        subscribe(context,ApiS.getApiService().getDeliveryWaySavePhoneData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 新增送达方式保存
     */
    public void GetPfAddDeliveryWayWindowData(Context context, RequestBody requestBody, boolean isAlive,boolean isCododyscb,
                                        ObservableTransformer<T, T> transformer,
                                        ObserverResponseListener onNext) {
        // Window way save through getDeliveryWaySaveWindowData.
        subscribe(context,ApiS.getApiService().getDeliveryWaySaveWindowData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 新增送达方式保存
     */
    public void GetPfAddDeliveryWayNotaryData(Context context, RequestBody requestBody, boolean isAlive,boolean isCododyscb,
                                              ObservableTransformer<T, T> transformer,
                                              ObserverResponseListener onNext) {
        // Notary way save through getDeliveryWaySaveNotaryData.
        subscribe(context,ApiS.getApiService().getDeliveryWaySaveNotaryData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 新增送达方式保存
     */
    public void GetPfAddDeliveryWayEntrustData(Context context, RequestBody requestBody, boolean isAlive,boolean isCododyscb,
                                            ObservableTransformer<T, T> transformer,
                                            ObserverResponseListener onNext) {
        // Entrust way save through getDeliveryWaySaveEntrustData.
        subscribe(context,ApiS.getApiService().getDeliveryWaySaveEntrustData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 上传附件
     */
    public void GetUploadFjSuccess(Context context, Map<String, RequestBody> bodyMap, boolean isAlive,boolean isCododyscb,
                                           ObservableTransformer<T, T> transformer,
                                           ObserverResponseListener onNext) {
        // Same getSdFjData upload as in the other two models. Each map value is a prebuilt part
        // keyed by name.
        subscribe(context,ApiS.getApiService().getSdFjData(bodyMap), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 当事人信息获取
     */
    public void GetDeliveryLitigantsSuccess(Context context, Map<String,Object> requestBody, boolean isAlive,boolean isCododyscb,
                                            ObservableTransformer<T, T> transformer,
                                            ObserverResponseListener onNext) {
        // Same party lookup as EditDeliveryWayModel.GetDeliveryLitigantsSuccess. The query map is
        // passed through unchanged.
        subscribe(context,ApiS.getApiService().getPfDeliveryLitigantsData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }
}
