/*
 * Three fetches keyed by an id, each built from ApiS.getApiService() and handed to BaseModel's
 * subscribe with the caller's listener, transformer and flags. The method names and signatures
 * match BaseJudicialFgModel's, but each one calls a getZzDe endpoint instead of getJudicialDe, so
 * swapping the model changes which server data is read. There is no deal call here.
 */
package cn.org.np.auction.Judicial.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

/**
 * Tab contents of a self-run lot.
 */
public class BaseZzFgModel<T> extends BaseModel {

    //拍卖公告
    public void getJudicialNoticeData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Keeps the getJudicial method name even though it calls the Zz endpoint.
        subscribe(context, ApiS.getApiService().getZzDeNoticeData(id), listener, transformer, isShowProgress, isShowError);
    }

    //竞买须知
    public void getJudicialInstructionData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getZzDeInstructionData(id), listener, transformer, isShowProgress, isShowError);
    }

    //标的物介绍
    public void getJudicialGoodsData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getZzDeGoodsData(id), listener, transformer, isShowProgress, isShowError);
    }
}
