/*
 * Four fetches keyed by an id, each built from ApiS.getApiService() and passed to BaseModel's
 * subscribe with the caller's listener, transformer and flags. Three of them have the same names
 * and signatures as in BaseZzFgModel, so a caller switching between the two only changes the type.
 * getJudicialDealData exists only here.
 */
package cn.org.np.auction.Judicial.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

/**
 * Tab contents of a judicial lot (urlname:sf).
 */
public class BaseJudicialFgModel<T> extends BaseModel {

    //拍卖公告
    public void getJudicialNoticeData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The id is passed unchanged to every endpoint here; this class never checks it for null
        // or empty.
        subscribe(context, ApiS.getApiService().getJudicialDeNoticeData(id), listener, transformer, isShowProgress, isShowError);
    }

    //竞买须知
    public void getJudicialInstructionData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getJudicialDeInstructionData(id), listener, transformer, isShowProgress, isShowError);
    }

    //标的物介绍
    public void getJudicialGoodsData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getJudicialDeGoodsData(id), listener, transformer, isShowProgress, isShowError);
    }

    //成交确认
    public void getJudicialDealData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getJudicialDeDealData(id), listener, transformer, isShowProgress, isShowError);
    }
}
