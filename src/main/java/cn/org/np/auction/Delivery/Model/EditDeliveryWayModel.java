/*
 * Backs editing a single delivery way: it uploads attachments, reads the stored details of a way,
 * writes an edited way back and loads the parties. Each method selects one ApiService call, feeds
 * it its argument and hands the result to BaseModel.subscribe with the listener, transformer and
 * two flags; subscribe takes onNext before transformer. Each of the seven ways has one detail
 * lookup and one update, and the phone lookup is named Iphone while its update is named Phone. No
 * fields are declared, so the class enforces no order between reading and saving.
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
 * T fixes the transformer type for every call on one instance, whether it is a lookup, an upload
 * or an update.
 */
public class EditDeliveryWayModel<T> extends BaseModel{
    /**
     * 上传附件
     */
    public void GetUploadFjSuccess(Context context, Map<String, RequestBody> bodyMap, boolean isAlive,boolean isCododyscb,
                                                 ObservableTransformer<T, T> transformer,
                                                 ObserverResponseListener onNext) {
        // Each map value is already a RequestBody, so the caller creates every part, keyed by its
        // name, before calling. The same getSdFjData call backs the upload in PfAddDeliveryModel
        // and PfDeliveryWayAddModel.
        subscribe(context,ApiS.getApiService().getSdFjData(bodyMap), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 本机号码送达
     */
    public void GetIphoneDeliveryDeSuccess(Context context, Map<String,Object> requestBody, boolean isAlive,boolean isCododyscb,
                                        ObservableTransformer<T, T> transformer,
                                        ObserverResponseListener onNext) {
        // The detail lookups take a plain map of values, sent unchanged. The update methods below
        // take a RequestBody body instead, so the caller must build it before calling.
        subscribe(context,ApiS.getApiService().getIphoneDeliveryWayDeData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 登陆邮箱送达
     */
    public void GetMailDeliveryDeSuccess(Context context, Map<String,Object> requestBody, boolean isAlive,boolean isCododyscb,
                                        ObservableTransformer<T, T> transformer,
                                        ObserverResponseListener onNext) {
        // Mail details. The matching save in this class is GetPfUpDeliveryWayMailData.
        subscribe(context,ApiS.getApiService().getMailDeliveryWayDeData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 委托送达
     */
    public void GetEntrustDeliveryDeSuccess(Context context, Map<String,Object> requestBody, boolean isAlive,boolean isCododyscb,
                                        ObservableTransformer<T, T> transformer,
                                        ObserverResponseListener onNext) {
        // Entrust details, saved back through GetPfUpDeliveryWayEntrustData.
        subscribe(context,ApiS.getApiService().getEntrustDeliveryWayDeData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 短信送达
     */
    public void GetNoteDeliveryDeSuccess(Context context, Map<String,Object> requestBody, boolean isAlive,boolean isCododyscb,
                                        ObservableTransformer<T, T> transformer,
                                        ObserverResponseListener onNext) {
        // The same getNoteDeliveryWayDeData lookup is also exposed by
        // PfDeliveryWayModel.GetNoteDeliveryDeSuccess.
        subscribe(context,ApiS.getApiService().getNoteDeliveryWayDeData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 通知送达
     */
    public void GetNoticeDeliveryDeSuccess(Context context, Map<String,Object> requestBody, boolean isAlive,boolean isCododyscb,
                                         ObservableTransformer<T, T> transformer,
                                         ObserverResponseListener onNext) {
        // Notice details, paired in this class with GetPfUpDeliveryWayNoticeData for the save.
        subscribe(context,ApiS.getApiService().getNoticeDeliveryWayDeData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 窗口送达
     */
    public void GetWindowDeliveryDeSuccess(Context context, Map<String,Object> requestBody, boolean isAlive,boolean isCododyscb,
                                        ObservableTransformer<T, T> transformer,
                                        ObserverResponseListener onNext) {
        // Window details, paired with GetPfUpDeliveryWayWindowData.
        subscribe(context,ApiS.getApiService().getWindowDeliveryWayDeData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 公证送达
     */
    public void GetNotaryDeliveryDeSuccess(Context context, Map<String,Object> requestBody, boolean isAlive,boolean isCododyscb,
                                           ObservableTransformer<T, T> transformer,
                                           ObserverResponseListener onNext) {
        // Notary details, paired with GetPfUpDeliveryWayNotaryData. The map goes to
        // getNotaryDeliveryWayDeData without any key added here.
        subscribe(context,ApiS.getApiService().getNotaryDeliveryWayDeData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 送达方式更新
     */
    public void GetPfUpDeliveryWayWindowData(Context context, RequestBody requestBody, boolean isAlive,boolean isCododyscb,
                                              ObservableTransformer<T, T> transformer,
                                              ObserverResponseListener onNext) {
        // Each update sends the whole way in one body. This model does not fill in fields left out
        // of that body from the earlier lookup.
        subscribe(context,ApiS.getApiService().getDeliveryWayUpWindowData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 送达方式更新
     */
    public void GetPfUpDeliveryWayPhoneData(Context context, RequestBody requestBody, boolean isAlive,boolean isCododyscb,
                                      ObservableTransformer<T, T> transformer,
                                      ObserverResponseListener onNext) {
        // Phone update. Its lookup above is GetIphoneDeliveryDeSuccess, so a search for Phone
        // alone misses it.
        subscribe(context,ApiS.getApiService().getDeliveryWayUpPhoneData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 送达方式更新
     */
    public void GetPfUpDeliveryWayMailData(Context context, RequestBody requestBody, boolean isAlive,boolean isCododyscb,
                                      ObservableTransformer<T, T> transformer,
                                      ObserverResponseListener onNext) {
        // Mail update through getDeliveryWayUpMailData, forwarded with the same flags the caller
        // passed.
        subscribe(context,ApiS.getApiService().getDeliveryWayUpMailData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 送达方式更新
     */
    public void GetPfUpDeliveryWayEntrustData(Context context, RequestBody requestBody, boolean isAlive,boolean isCododyscb,
                                      ObservableTransformer<T, T> transformer,
                                      ObserverResponseListener onNext) {
        // Entrust update through getDeliveryWayUpEntrustData.
        subscribe(context,ApiS.getApiService().getDeliveryWayUpEntrustData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 送达方式更新
     */
    public void GetPfUpDeliveryWayNoteData(Context context, RequestBody requestBody, boolean isAlive,boolean isCododyscb,
                                            ObservableTransformer<T, T> transformer,
                                            ObserverResponseListener onNext) {
        // Updates the stored note way. Sending a note is a separate call in PfDeliveryWayModel.
        subscribe(context,ApiS.getApiService().getDeliveryWayUpNoteData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 送达方式更新
     */
    public void GetPfUpDeliveryWayNoticeData(Context context, RequestBody requestBody, boolean isAlive,boolean isCododyscb,
                                           ObservableTransformer<T, T> transformer,
                                           ObserverResponseListener onNext) {
        // Notice update through getDeliveryWayUpNoticeData.
        subscribe(context,ApiS.getApiService().getDeliveryWayUpNoticeData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 送达方式更新
     */
    public void GetPfUpDeliveryWayNotaryData(Context context, RequestBody requestBody, boolean isAlive,boolean isCododyscb,
                                             ObservableTransformer<T, T> transformer,
                                             ObserverResponseListener onNext) {
        // Notary update through getDeliveryWayUpNotaryData.
        subscribe(context,ApiS.getApiService().getDeliveryWayUpNotaryData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }

    /**
     * 当事人信息获取
     */
    public void GetDeliveryLitigantsSuccess(Context context, Map<String,Object> requestBody, boolean isAlive,boolean isCododyscb,
                                          ObservableTransformer<T, T> transformer,
                                          ObserverResponseListener onNext) {
        // Loads the parties with getPfDeliveryLitigantsData, the same lookup PfDeliveryWayAddModel
        // uses. Editing and adding a way therefore read parties through one endpoint.
        subscribe(context,ApiS.getApiService().getPfDeliveryLitigantsData(requestBody), onNext,transformer,isAlive,isCododyscb);
    }
}
