/*
 * Gathers independent requests, each forwarding its input, if any, to a single API-service call
 * and handing that call to the inherited subscribe helper with the caller's listener, transformer
 * and display flags. The status reads take no input, saving the push id takes a RequestBody, and
 * the message count takes a query map. No state is shared between the calls, and nothing here
 * orders them.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * My page: certification, software-fee arrears, push id, message count, appeal state.
 */
public class MyFgModel<T> extends BaseModel {

    //认证信息
    public void getMyIndivcertinfoData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This is the same getIndivcertinfoData call as InformationModel.getIndivcertinfoData.
        subscribe(context, ApiS.getApiService().getIndivcertinfoData(), listener, transformer, isShowProgress, isShowError);
    }

    //是否欠缴软件使用费
    public void getIsJnFwfData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Takes no input, so the answer comes only through listener.
        subscribe(context, ApiS.getApiService().getIsFwfData(), listener, transformer, isShowProgress, isShowError);
    }

    //保存推送 id
    public void getPushSaveData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Saves through getWtPushIdSaveData, whereas LoginModel.getPfPushSaveData uses
        // getPfPushIdSaveData.
        subscribe(context, ApiS.getApiService().getWtPushIdSaveData(body), listener, transformer, isShowProgress, isShowError);
    }

    //未读消息数
    public void getInMailNumData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This is the only call here that takes a query map, and the map is passed unchanged.
        subscribe(context, ApiS.getApiService().getInMailNumData(params), listener, transformer, isShowProgress, isShowError);
    }

    //手机、邮箱申诉状态
    public void getUserCorMData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Takes no input; the service call is getUserCallorMailData.
        subscribe(context, ApiS.getApiService().getUserCallorMailData(), listener, transformer, isShowProgress, isShowError);
    }
}
