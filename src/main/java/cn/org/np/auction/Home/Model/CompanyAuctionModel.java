/*
 * Fetches a company's auction list by forwarding the params map to getCompanyAuctionData and
 * passing the observable to subscribe. In that call, the listener and transformer come before the
 * two display flags.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class CompanyAuctionModel<T> extends BaseModel {


    public void getCompanyAuctionListData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                          ObserverResponseListener observerResponseListener) {

        subscribe(context, ApiS.getApiService().getCompanyAuctionData(params), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
}
