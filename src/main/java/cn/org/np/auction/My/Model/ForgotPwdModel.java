/*
 * Three requests: an account lookup with a RequestBody, the image random value with no input, and
 * the code send with a String map. Each is handed to the inherited subscribe. No state is kept, so
 * anything the send needs from the lookup or the image step must be placed in its map by the
 * caller.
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
 * Forgotten password: account lookup, captcha image and the reset code.
 */
public class ForgotPwdModel<T> extends BaseModel {

    //查询账户信息
    public void getForgotPwdData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getForgotPwdData(body), listener, transformer, isShowProgress, isShowError);
    }

    //图形验证码随机数
    public void getRegisterData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Named getRegisterData, but it fetches the image random value through getImgrandomData,
        // as ChangePwdModel does.
        subscribe(context, ApiS.getApiService().getImgrandomData(), listener, transformer, isShowProgress, isShowError);
    }

    //发送验证码
    public void getSenCaptchaData(Context context, Map<String, String> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Shares getSenCaptchaData with ForgotPwdCodeModel's resend.
        subscribe(context, ApiS.getApiService().getSenCaptchaData(params), listener, transformer, isShowProgress, isShowError);
    }
}
