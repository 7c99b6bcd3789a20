/*
 * Loads the bid price log of one lot through TradingRecordModel and passes the BaseResponse to the
 * view, or shows a toast on failure.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Contract.TradingRecordContract;
import cn.org.np.auction.Home.Model.TradingRecordModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * 标的出价记录。
 */
public class TradingRecordPresenter extends TradingRecordContract.Presenter {
    private TradingRecordModel model;
    private Context context;

    public TradingRecordPresenter(Context context) {
        model = new TradingRecordModel();
        this.context = context;
    }

    @Override
    public void GetPriceLogData(String id, Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // The lot id travels separately from the map, and both are forwarded unchanged. The view
        // must be attached, since bindLifecycle() is read from it at call time.
        model.getPriceLogData(context, id, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPricelogSuccess((BaseResponse) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    // The view gets no callback on failure, only the toast text from
                    // ExceptionHandle.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
