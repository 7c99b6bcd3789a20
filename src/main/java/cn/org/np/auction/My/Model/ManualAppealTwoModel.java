/*
 * Uploads images and submits appeals, each as one API-service call passed to the inherited
 * subscribe helper with the caller's listener, transformer and flags. The class keeps no state, so
 * the caller must place into the later appeal body anything from the upload that the appeal needs.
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
 * Organisation appeal: photos and the phone or mail appeal.
 */
public class ManualAppealTwoModel<T> extends BaseModel {

    //上传证照
    public void getTuData(Context context, Map<String, RequestBody> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Uses getTUData, not the uploadUserImage call of InformationModel.getTuData, even though
        // both methods share a name.
        subscribe(context, ApiS.getApiService().getTUData(params), listener, transformer, isShowProgress, isShowError);
    }

    //机构邮箱申诉
    public void getUpEmailTjData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The mail appeal posts the caller's body to getAppealmailData.
        subscribe(context, ApiS.getApiService().getAppealmailData(body), listener, transformer, isShowProgress, isShowError);
    }

    //机构手机申诉
    public void getUpCallTjData(Context context, RequestBody body, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The phone appeal posts to getAppealcallData. Here the two appeal methods differ only in
        // which service call they use.
        subscribe(context, ApiS.getApiService().getAppealcallData(body), listener, transformer, isShowProgress, isShowError);
    }
}
