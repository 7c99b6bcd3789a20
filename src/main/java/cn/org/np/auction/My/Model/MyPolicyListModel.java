/*
 * Passes a caller-built query map to getMyPolicyListData and hands the request, with listener,
 * transformer and flags, to the inherited subscribe helper.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Insurance policies by status.
 */
public class MyPolicyListModel<T> extends BaseModel {

    //保单列表
    public void getMyPolicyListData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Any status filter must already be in params; nothing is added here.
        subscribe(context, ApiS.getApiService().getMyPolicyListData(params), listener, transformer, isShowProgress, isShowError);
    }
}
