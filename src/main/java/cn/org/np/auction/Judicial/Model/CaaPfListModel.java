/*
 * Two independent fetches handed to BaseModel's subscribe: regions, with no input, and the lot
 * list, with a params map.
 */
package cn.org.np.auction.Judicial.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Auxiliary (pf) lots and their regions (urlname:sf).
 */
public class CaaPfListModel<T> extends BaseModel {

    //地域
    public void getLocationData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The same getJudicialLoctionData endpoint that JudicialFgModel.getLocationData uses, so
        // both read regions from one source.
        subscribe(context, ApiS.getApiService().getJudicialLoctionData(), listener, transformer, isShowProgress, isShowError);
    }

    //拍辅标的列表
    public void getUnderlyList(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // All query keys travel in params, and none are added here.
        subscribe(context, ApiS.getApiService().getSfPfList(params), listener, transformer, isShowProgress, isShowError);
    }
}
