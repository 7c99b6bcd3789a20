/*
 * Loads one judicial notice by id. The id string is sent unchanged to getJudicialNoticeDeData, and
 * the observable goes to subscribe with the caller's listener, transformer and two display flags.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class JudicialNoticeDeModel<T> extends BaseModel {

    public void getNoticeDetailsData(Context context, String id, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                     ObserverResponseListener observerResponseListener) {

        subscribe(context, ApiS.getApiService().getJudicialNoticeDeData(id), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
}
