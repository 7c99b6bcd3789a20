/*
 * Fetches the auctions for one calendar day through HotToFgModel and passes the whole BaseResponse
 * to the attached view. A failure only shows the error message as a toast. The request is bound to
 * the view's lifecycle, so a view must be attached when GetAuctionData is called.
 */
package cn.org.np.auction.AuctionCalendar.Presenter;

import android.content.Context;

import cn.org.np.auction.AuctionCalendar.Contract.AuctionFgContract;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Model.HotToFgModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * 日历中某一天的拍卖会，与热门拍卖会同一接口（按 date、mode、statusArray 等筛选）。
 */
public class AuctionFgPresenter extends AuctionFgContract.Presenter {
    private HotToFgModel model;
    private Context context;

    public AuctionFgPresenter(Context context) {
        model = new HotToFgModel();
        this.context = context;
    }

    @Override
    public void GetAuctionData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        model.getHotToData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The response is passed on as a raw BaseResponse without unwrapping, so the
                    // view reads the HotToBean list from it.
                    getView().GetAuctionSuccess((BaseResponse) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    // The toast appears only while a view is attached. A 401 here gets the same
                    // toast as any other error and no re-login prompt.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
