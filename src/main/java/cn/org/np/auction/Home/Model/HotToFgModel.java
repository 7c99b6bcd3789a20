/*
 * Requests a list by forwarding the caller's map to getHopToData on the shared service. The
 * wrapper is named getHotToData while the service method is getHopToData. subscribe receives the
 * observable with the listener and flags.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class HotToFgModel<T> extends BaseModel {


    public void getHotToData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                       ObserverResponseListener observerResponseListener) {

        subscribe(context, ApiS.getApiService().getHopToData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
}
