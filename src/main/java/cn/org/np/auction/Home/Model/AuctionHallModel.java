/*
 * Fetches the item list for one auction event by passing its id to the shared API service. The
 * resulting observable goes to the inherited subscribe, along with the caller's listener,
 * transformer and display flags.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class AuctionHallModel<T> extends BaseModel {


    //获取会场拍品列表
    public void getAuctionmeetData(Context context, String auctionEventId, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                   ObserverResponseListener observerResponseListener) {

        subscribe(context, ApiS.getApiService().getAuctionmeetData(auctionEventId), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

}
