/*
 * Two independent requests over the same API service: one lists messages from a caller-built query
 * map, the other takes no input. Both route through the inherited subscribe helper, and the class
 * keeps nothing between calls, so the caller decides their order.
 */
package cn.org.np.auction.My.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * In-site messages and marking them read.
 */
public class InMailModel<T> extends BaseModel {

    //站内信
    public void getINMailData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Unlike most models here, context is the first parameter and params the second. The map
        // goes to getInMailMineData untouched.
        subscribe(context, ApiS.getApiService().getInMailMineData(params), listener, transformer, isShowProgress, isShowError);
    }

    //标记已读
    public void getINMailStateData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // No argument is passed to getInMailStateData, so nothing in this call selects which
        // messages it applies to.
        subscribe(context, ApiS.getApiService().getInMailStateData(), listener, transformer, isShowProgress, isShowError);
    }
}
