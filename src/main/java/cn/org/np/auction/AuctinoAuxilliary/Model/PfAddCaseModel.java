/*
 * Sends the four work-record requests: node names, new record, edited record and attachment
 * upload. Each method builds its call on the shared API service and passes it to the inherited
 * subscribe with the caller's lifecycle transformer, listener and display flags, so each reply
 * comes back through the one ObserverResponseListener given for that call.
 */
package cn.org.np.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class PfAddCaseModel<T> extends BaseModel {

    //我的记录-查询备注节点
    public void getProgressNodeData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                    ObserverResponseListener observerResponseListener) {
        subscribe(context, ApiS.getApiService().getProgressNodeData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //我的记录-新增备注
    public void getPfAddCaseData(Context context, RequestBody jsonBody, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                 ObserverResponseListener observerResponseListener) {
        // Adding and editing both take a ready request body; this class neither builds nor checks
        // it.
        subscribe(context, ApiS.getApiService().getPfAddCaseData(jsonBody), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //我的记录-修改我的记录
    public void getPfUpCaseData(Context context, RequestBody jsonBody, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                ObserverResponseListener observerResponseListener) {
        subscribe(context, ApiS.getApiService().getPfUpCaseData(jsonBody), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //进度附件上传
    public void getPfCaseFjData(Context context, Map<String, RequestBody> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                ObserverResponseListener observerResponseListener) {
        // The map of request bodies is forwarded as is, so the part names chosen by the caller
        // reach the upload request unchanged.
        subscribe(context, ApiS.getApiService().getPfCaseFjData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
}
