/*
 * Starts the request for the full lot list. It passes the query to the API service and hands the
 * raw observable to the inherited subscribe.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.Map;

public class UnderlyingListFgModel<T> extends BaseModel {

    /**
     * The map here is String-valued, so numeric parameters must be converted to text before the
     * call.
     */
    public void getUnderListData(Context context, Map<String, String> maps, boolean isShowProgress, boolean isCancel,
                               ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe (context,(Observable) ApiS.getApiService()
                        .getUnderlyingListallData(maps)
                , listener, transformer, isShowProgress, isCancel);
    }



}
