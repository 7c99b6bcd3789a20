/*
 * Requests introduction data for one string key, parmas, from the shared service. The observable
 * goes to the inherited subscribe with the caller's context, listener, transformer and both
 * display flags.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class BaseWtNoticefgModel<T> extends BaseModel {


    //获取竞买须知1数据
    public void getIntroductionData(Context context, String parmas, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                    ObserverResponseListener observerResponseListener) {

        subscribe(context, ApiS.getApiService().getIntroductionData(parmas), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
}
