/*
 * Requests the service provider list with the caller's query map and subscribes to it through
 * BaseModel with the given listener, transformer and flags.
 */
package cn.org.np.auction.Judicial.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Auction service providers.
 */
public class PmServiceModel<T> extends BaseModel {

    //拍卖服务商列表
    public void getPmServiceListData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // This uses the same API method as JudicialUnderlyDeModel.getPmServiceListData, so both
        // return the same response type for the same map.
        subscribe(context, ApiS.getApiService().getPmServiceListData(params), listener, transformer, isShowProgress, isShowError);
    }
}
