/*
 * Collects the registration screen's requests: submitting the form, loading initial data, type and
 * region lists, image upload and a captcha send. Each method makes one call on the service from
 * ApiS and passes the observable to subscribe with the caller's context, listener, transformer and
 * two display flags. The class holds no fields, so it imposes no call order itself.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class AuctionRegisterModel<T> extends BaseModel {


    //注册提交
    public void saveAssets(Context context, RequestBody jsonBody, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                           ObserverResponseListener observerResponseListener) {

        // saveAssets forwards to saveAssert, and the RequestBody body is passed through untouched.
        subscribe(context, ApiS.getApiService().saveAssert(jsonBody), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
    //获取注册信息
    public void getRegisterData(Context context, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                ObserverResponseListener observerResponseListener) {

        // getRegisterData sends nothing: it calls getImgrandomData with no arguments.
        subscribe(context, ApiS.getApiService().getImgrandomData(), observerResponseListener, io, isShowProgress, isShowDialogl);
    }


    //获取类型
    public void getTypeData(Context context,Map<String,Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                            ObserverResponseListener observerResponseListener) {

        // This is the same getWtTypeData call as HomeFgModel.getTypeData and
        // MainHomeModel.getTypeData. The map is forwarded as given.
        subscribe(context, ApiS.getApiService().getWtTypeData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
    //图片上传
    public void getTuData(Context context, Map<String, RequestBody> intMap, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                          ObserverResponseListener observerResponseListener) {

        // intMap holds RequestBody values. It is forwarded to registrationUploadImgData unchanged.
        subscribe(context, ApiS.getApiService().registrationUploadImgData(intMap), observerResponseListener, io, isShowProgress, isShowDialogl);
    }


    //置业顾问验证码发送
    public void getSendCaptcha(Context context,Map<String,Object> intMap, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                               ObserverResponseListener observerResponseListener) {

        // Here intMap is a Map<String, Object>, a different type from the upload method's map of
        // the same name. sendAssertCaptcha receives it unchanged.
        subscribe(context, ApiS.getApiService().sendAssertCaptcha(intMap), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //获取地域
    public void getLocationData(Context context, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                ObserverResponseListener observerResponseListener) {

        // Uses getSearchLocationData, the same region call that SearchListModel makes, not the
        // getJudicialLoctionData call used by the judicial models.
        subscribe(context, ApiS.getApiService().getSearchLocationData(), observerResponseListener, io, isShowProgress, isShowDialogl);
    }




}
