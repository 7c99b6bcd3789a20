/*
 * Lists publicity entries. getNoticeListData hands its map to getPublicityList and subscribes
 * through BaseModel with the caller's listener and flags.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class CjNoticeModel<T> extends BaseModel {


    public void getNoticeListData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                  ObserverResponseListener observerResponseListener) {

        // Other models share the name getNoticeListData, but this one calls getPublicityList, not
        // getSearchNoticeData.
        subscribe(context, ApiS.getApiService().getPublicityList(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

}
