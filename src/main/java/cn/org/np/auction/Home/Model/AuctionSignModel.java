/*
 * Loads the sign-in list. The caller's map goes unchanged to getAuctionSignData on the shared
 * service, and the resulting observable is handed to subscribe together with the listener,
 * transformer and both display flags.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class AuctionSignModel<T> extends BaseModel {


    //获取签到列表数据
    public void getAuctionsignData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                 ObserverResponseListener observerResponseListener) {

        subscribe(context, ApiS.getApiService().getAuctionSignData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
}
