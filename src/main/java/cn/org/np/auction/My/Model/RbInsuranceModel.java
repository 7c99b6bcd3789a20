/*
 * Uploads attachments for one record by passing an id and a map of RequestBody parts to
 * getTbdFjData, then routing the request through the inherited subscribe helper.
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
 * Uploads the sealed insurance application form of a policy.
 */
public class RbInsuranceModel<T> extends BaseModel {

    //上传投保单附件（id 为投保单 id）
    public void getFjData(Context context, String id, Map<String, RequestBody> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Mirrors OpenInsuranceModel.getFjData, except that the leading string is an id for
        // getTbdFjData rather than a type for getBxFjData.
        subscribe(context, ApiS.getApiService().getTbdFjData(id, params), listener, transformer, isShowProgress, isShowError);
    }
}
