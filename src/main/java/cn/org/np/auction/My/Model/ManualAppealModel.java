/*
 * Three mail-code requests, each passing a caller-built query map to one API-service call and
 * routing it through the inherited subscribe helper. The class stores nothing, so the code sent by
 * one request and the code checked by another are linked only by what the caller puts in the maps.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Mail binding and appeal: mail code, its check, and the organisation appeal mail.
 */
public class ManualAppealModel<T> extends BaseModel {

    //检查邮箱验证码
    public void getCheckCodeData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The check goes to getCheckEmailData, so the code to verify must be in params.
        subscribe(context, ApiS.getApiService().getCheckEmailData(params), listener, transformer, isShowProgress, isShowError);
    }

    //发送邮箱验证码
    public void getMailCodeData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The service call is getMobileMailData, whose name does not match this method's.
        subscribe(context, ApiS.getApiService().getMobileMailData(params), listener, transformer, isShowProgress, isShowError);
    }

    //机构申诉发送邮箱验证码
    public void getJgMailCodeData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The organisation path uses getJgMailData, a separate call from getMobileMailData.
        subscribe(context, ApiS.getApiService().getJgMailData(params), listener, transformer, isShowProgress, isShowError);
    }
}
