/*
 * Three requests, each passed with the caller's listener, transformer and flags to the inherited
 * subscribe. The captcha send and the code check take Object-valued maps, while the image random
 * value needs no input. The class holds nothing between calls. The random value and the entered
 * code must therefore be carried by the caller into later maps.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Changing the password: captcha image, code to the bound phone and its check.
 */
public class ChangePwdModel<T> extends BaseModel {

    //向绑定手机发送验证码
    public void getSendCaptchaData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getChangePwdCaptchaData(params), listener, transformer, isShowProgress, isShowError);
    }

    //图形验证码随机数
    public void getImgRandomData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Makes the same getImgrandomData call used by EnterpriseRgcallModel and ForgotPwdModel.
        subscribe(context, ApiS.getApiService().getImgrandomData(), listener, transformer, isShowProgress, isShowError);
    }

    //检查验证码
    public void getCheckCaptchaData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getChangeCaptchaData(params), listener, transformer, isShowProgress, isShowError);
    }
}
