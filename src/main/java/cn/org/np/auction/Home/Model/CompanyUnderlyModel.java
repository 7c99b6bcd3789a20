/*
 * Requests the item list for a company by forwarding the params map to getCompanyUnderlyData. It
 * differs from CompanyAuctionModel only in that service method; both subscribe with the same
 * argument order.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class CompanyUnderlyModel<T> extends BaseModel {


    public void getCompanyUnderlyListData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                          ObserverResponseListener observerResponseListener) {

        subscribe(context, ApiS.getApiService().getCompanyUnderlyData(params), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
}
