/*
 * Builds each network call from ApiS.getApiService() and passes the resulting observable to
 * BaseModel's inherited subscribe, together with the caller's listener, transformer and two flags.
 * No method keeps state or returns anything to the caller directly. The type parameter T only ties
 * the transformer's input and output types to each other. No ordering between calls is enforced
 * here.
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
 * Requests of the self-run lot detail (paimai-sf-web on the main server).
 */
public class AutonomyUnderlyDeModel<T> extends BaseModel {

    //标的详情
    public void getJudicialDeData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The id string is passed through unchanged; nothing here checks it for null or empty.
        subscribe(context, ApiS.getApiService().getAutonomyUnderlyDeData(id), listener, transformer, isShowProgress, isShowError);
    }

    //标的物介绍
    public void getJudicialGoodsData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Same id-only shape as the detail call; only the ApiService method differs.
        subscribe(context, ApiS.getApiService().getAutonomyDeGoodsData(id), listener, transformer, isShowProgress, isShowError);
    }

    //竞价记录
    public void getJudicialRecordsData(Context context, String id, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The params map travels together with the id, so any extra query keys must already be in
        // it.
        subscribe(context, ApiS.getApiService().getAutonomyRecordsData(id, params), listener, transformer, isShowProgress, isShowError);
    }

    //是否已交保证金
    public void getCheckpayData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAutonomyDeCheckpayData(id), listener, transformer, isShowProgress, isShowError);
    }

    //个人认证信息
    public void getMyIndivcertinfoData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Uses the shared getIndivcertinfoData endpoint rather than an Autonomy-prefixed one, and
        // takes no id.
        subscribe(context, ApiS.getApiService().getIndivcertinfoData(), listener, transformer, isShowProgress, isShowError);
    }

    //拍卖服务商
    public void getPmServiceListData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Also not Autonomy-prefixed; the params map is the only input.
        subscribe(context, ApiS.getApiService().getPmServiceListData(params), listener, transformer, isShowProgress, isShowError);
    }

    //关注
    public void getSaveAttentionData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The body is sent exactly as the caller built it, and this class adds no fields. The
        // cancel, bid and look calls follow the same pattern.
        subscribe(context, ApiS.getApiService().getAutonomySaveAttentionData(body), listener, transformer, isShowProgress, isShowError);
    }

    //取消关注
    public void getCancleAttentionData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAutonomyCancleAttentionData(body), listener, transformer, isShowProgress, isShowError);
    }

    //竞买信息
    public void getBidInfoData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAutonomyBidInfoDeData(id), listener, transformer, isShowProgress, isShowError);
    }

    //出价
    public void getBidData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // No check on the bid body happens here, so anything that must be validated has to be
        // checked before this call.
        subscribe(context, ApiS.getApiService().getAutonomyBidData(body), listener, transformer, isShowProgress, isShowError);
    }

    //是否欠缴软件使用费
    public void getIsJnFwfData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Takes neither an id nor a body, so the request itself names no lot.
        subscribe(context, ApiS.getApiService().getIsFwfData(), listener, transformer, isShowProgress, isShowError);
    }

    //围观
    public void getLookData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAutonomyDeLookData(body), listener, transformer, isShowProgress, isShowError);
    }

    //车辆详情
    public void getViechleUnderlydeData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Uses getOwnViechleUnderlydeData, which is outside the Autonomy-prefixed set, and passes
        // the id as is.
        subscribe(context, ApiS.getApiService().getOwnViechleUnderlydeData(id), listener, transformer, isShowProgress, isShowError);
    }

    //尾款订单
    public void getWkData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Likewise outside the Autonomy set: it calls getFinalPayment with the id unchanged.
        subscribe(context, ApiS.getApiService().getFinalPayment(id), listener, transformer, isShowProgress, isShowError);
    }
}
