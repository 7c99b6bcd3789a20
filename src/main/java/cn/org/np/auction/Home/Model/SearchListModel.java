/*
 * Serves the search screen with five list requests: regions, auctions, items, notices and company
 * items. Four methods take the caller's map unchanged and one takes no input. Each gets an
 * observable from ApiS.getApiService() and passes it to BaseModel.subscribe along with the
 * listener, transformer and two display flags.
 */
package cn.org.np.auction.Home.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class SearchListModel<T> extends BaseModel {


    //获取地域
    public void getLocationData(Context context, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                ObserverResponseListener observerResponseListener) {

        // No arguments are sent for regions. This is the same getSearchLocationData call that
        // AuctionRegisterModel.getLocationData makes.
        subscribe(context, ApiS.getApiService().getSearchLocationData(), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //获取拍卖数据
    public void getAuctionListData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                   ObserverResponseListener observerResponseListener) {

        // getSearchAuctionData is shared with MainHomeModel.getAuctionListData.
        subscribe(context, ApiS.getApiService().getSearchAuctionData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //获取拍品数据
    public void getUnderlyListData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                   ObserverResponseListener observerResponseListener) {

        // Items use getSearchUnderlyData, which MainHomeModel.getUnderlyListData also calls. The
        // judicial models use getJudicialUnderlyData instead.
        subscribe(context, ApiS.getApiService().getSearchUnderlyData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //获取公告数据
    public void getNoticeListData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                  ObserverResponseListener observerResponseListener) {

        // This is the same getSearchNoticeData call as AllNoticeModel.getNoticeListData.
        subscribe(context, ApiS.getApiService().getSearchNoticeData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

    //获取通拍品数据
    public void getCompanyListData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                   ObserverResponseListener observerResponseListener) {

        // getCompanyListData calls getSearchCompanyData, a different service method from the
        // getCompanyUnderlyData call in CompanyUnderlyModel.
        subscribe(context, ApiS.getApiService().getSearchCompanyData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }

}
