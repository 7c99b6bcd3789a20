/*
 * Groups seven profile requests, each building one call on the API service and handing it to the
 * inherited subscribe helper with the caller's listener, transformer and display flags. Inputs
 * come in three shapes: none, a single RequestBody, or a map of RequestBody parts for the image
 * upload. The class keeps no fields, so the calls share nothing here. Any sequence, such as
 * requesting a code before asking for full details, is left to the caller.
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
 * Profile: account, avatar, certification, whether the name may change, and the full details
 * behind an SMS code.
 */
public class InformationModel<T> extends BaseModel {

    //登录用户信息
    public void getLoginMineData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This is the same service call as LoginModel.getLoginMineData, so a change to the request
        // must be made in both places.
        subscribe(context, ApiS.getApiService().getLoginMineData(), listener, transformer, isShowProgress, isShowError);
    }

    //设置头像
    public void getAvatarData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The body is passed as the caller built it; this model adds no fields or content type.
        subscribe(context, ApiS.getApiService().getSetAvatar(body), listener, transformer, isShowProgress, isShowError);
    }

    //上传头像
    public void getTuData(Context context, Map<String, RequestBody> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Each map entry is a separate RequestBody part. The service method is uploadUserImage,
        // which is not what this method's name suggests.
        subscribe(context, ApiS.getApiService().uploadUserImage(params), listener, transformer, isShowProgress, isShowError);
    }

    //认证信息
    public void getIndivcertinfoData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // MyFgModel.getMyIndivcertinfoData also uses this same getIndivcertinfoData service call.
        subscribe(context, ApiS.getApiService().getIndivcertinfoData(), listener, transformer, isShowProgress, isShowError);
    }

    //用户名是否可修改
    public void getModifiable(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The service method is spelled getmodifiableData, in lower case, unlike this method's
        // name.
        subscribe(context, ApiS.getApiService().getmodifiableData(), listener, transformer, isShowProgress, isShowError);
    }

    //查看完整信息发送验证码
    public void getUserDetailSendCaptcha(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This code request and the later getUserDetailData request each take their own body from
        // the caller. Nothing here links the two.
        subscribe(context, ApiS.getApiService().getUserDetailSendCaptcha(body), listener, transformer, isShowProgress, isShowError);
    }

    //完整信息
    public void getUserDetailData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This takes a RequestBody rather than a map, so any code obtained earlier must already be
        // inside body.
        subscribe(context, ApiS.getApiService().getUserDetailData(body), listener, transformer, isShowProgress, isShowError);
    }
}
