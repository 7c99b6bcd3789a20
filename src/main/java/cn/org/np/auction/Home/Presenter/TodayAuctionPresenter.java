/*
 * Requests today's lots through TodayAuctionModel and hands them to the view as a list of
 * UnderlyListBean, showing a toast on failure.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Home.Bean.UnderlyListBean;
import cn.org.np.auction.Home.Contract.TodayAuctionContract;
import cn.org.np.auction.Home.Model.TodayAuctionModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class TodayAuctionPresenter extends TodayAuctionContract.Presenter {
    /**
     * Built at field initialization, before the constructor runs.
     */
    private TodayAuctionModel model = new TodayAuctionModel();
    private Context context;

    public TodayAuctionPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetTodayLotsData(Map<String, Object> map, boolean showLoading, boolean isRefresh) {
        // showLoading and isRefresh go to the model unchanged. The view must be attached, because
        // bindLifecycle() is read from it here.
        model.getTodayLotsData(context, map, showLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The cast is unchecked, so element types are not verified here; a mismatch
                    // only fails when the view reads an element.
                    getView().GetTodayLotsSuccess((List<UnderlyListBean>) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
