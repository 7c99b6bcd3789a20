/*
 * Gathers the requests behind a judicial lot detail screen in eleven methods. Each builds one call
 * on the shared API service and passes it to BaseModel.subscribe with the caller's listener,
 * transformer and two flags. The class declares no fields, so the methods may be called in any
 * order, and none of them reads another's result. Ids, query maps and request bodies come from the
 * caller and are handed to the API service as given.
 */
package cn.org.np.auction.Judicial.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Requests of the judicial lot detail; all go to the judicial server (urlname:sf).
 */
public class JudicialUnderlyDeModel<T> extends BaseModel {

    //标的详情
    public void getJudicialDeData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The same lot id also feeds getJudicialGoodsData, getCheckpayData and getBidInfoData; the
        // caller must pass it each time because nothing is stored here.
        subscribe(context, ApiS.getApiService().getJudicialUnderlyDeData(id), listener, transformer, isShowProgress, isShowError);
    }

    //标的物介绍
    public void getJudicialGoodsData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getJudicialDeGoodsData(id), listener, transformer, isShowProgress, isShowError);
    }

    //竞价记录
    public void getJudicialRecordsData(Context context, String id, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This does the same as JudicialRecordsModel.getJudicialRecordsData; both reach the same
        // API service method with the id and the map.
        subscribe(context, ApiS.getApiService().getJudicialRecordsData(id, params), listener, transformer, isShowProgress, isShowError);
    }

    //是否已交保证金
    public void getCheckpayData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getJudicialDeCheckpayData(id), listener, transformer, isShowProgress, isShowError);
    }

    //个人认证信息
    public void getMyIndivcertinfoData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This takes no id, so the answer does not depend on which lot is shown.
        subscribe(context, ApiS.getApiService().getIndivcertinfoData(), listener, transformer, isShowProgress, isShowError);
    }

    //拍卖服务商
    public void getPmServiceListData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This is the same API call that PmServiceModel.getPmServiceListData makes, so both
        // produce the same response type.
        subscribe(context, ApiS.getApiService().getPmServiceListData(params), listener, transformer, isShowProgress, isShowError);
    }

    //关注
    public void getSaveAttentionData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Saving and cancelling attention use two separate API methods; in both cases this class
        // reads nothing from the body the caller built.
        subscribe(context, ApiS.getApiService().getSfSaveAttentionData(body), listener, transformer, isShowProgress, isShowError);
    }

    //取消关注
    public void getCancleAttentionData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSfCancleAttentionData(body), listener, transformer, isShowProgress, isShowError);
    }

    //竞买信息
    public void getBidInfoData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The id goes to getBidInfoDeData as given; this method does not check it for null or
        // empty.
        subscribe(context, ApiS.getApiService().getBidInfoDeData(id), listener, transformer, isShowProgress, isShowError);
    }

    //出价
    public void getBidData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The bid body is sent exactly as the caller built it, and this model adds no checks of
        // its own before subscribing.
        subscribe(context, ApiS.getApiService().getJudicialBidData(body), listener, transformer, isShowProgress, isShowError);
    }

    //围观
    public void getLookData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Like the attention calls, this sends a caller-built RequestBody and reads nothing from
        // it.
        subscribe(context, ApiS.getApiService().getJudicialDeLookData(body), listener, transformer, isShowProgress, isShowError);
    }
}
