/*
 * Loads a conversation detail. The query map goes to the API service's message detail call, and
 * that call is passed to BaseModel.subscribe with the caller's listener and transformer.
 */
package cn.org.np.auction.Judicial.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class PfMessageDeModel<T> extends BaseModel {

    //查询对话详情
    public void getMessageDeData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                 ObserverResponseListener observerResponseListener) {
        // The parameter isShowDialogl takes the last slot of subscribe, the same slot that other
        // models here fill with isShowError.
        subscribe(context, ApiS.getApiService().getSfPfMessageDeData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
}
