/*
 * Wraps two API calls, the auxiliary statistics and logout. Each hands its call to the inherited
 * subscribe together with the caller's lifecycle transformer, listener and two display flags.
 */
package cn.org.np.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class MyAuxilliaryModel<T> extends BaseModel {

    //拍卖辅助-统计
    public void getPfAuxilliaryData(Context context, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                    ObserverResponseListener observerResponseListener) {
        // Neither call takes parameters; the reply type is set by the API service, and the
        // listener receives it as a plain Object.
        subscribe(context, ApiS.getApiService().getPfAuxilliaryData(), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //退出登录
    public void getPfLogoutData(Context context, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                ObserverResponseListener observerResponseListener) {
        subscribe(context, ApiS.getApiService().getPfLogoutData(), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
}
