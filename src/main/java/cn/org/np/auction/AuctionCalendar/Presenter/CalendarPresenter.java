/*
 * Requests the days of a month that have auctions through CalendarModel and gives the result, cast
 * to a raw List, to the view's GetCalendarSuccess. Errors become a toast with the handled message.
 * getView() is read without a check when the request starts, so a view must be attached; both
 * callbacks check it again.
 */
package cn.org.np.auction.AuctionCalendar.Presenter;

import android.content.Context;

import cn.org.np.auction.AuctionCalendar.Contract.CalendarContract;
import cn.org.np.auction.AuctionCalendar.Model.CalendarModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * 拍卖会日历：按月取有拍卖会的日期。
 */
public class CalendarPresenter extends CalendarContract.Presenter {
    private CalendarModel model;
    private Context context;

    public CalendarPresenter(Context context) {
        model = new CalendarModel();
        this.context = context;
    }

    @Override
    public void GetCalendarData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        model.getCalendarData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The contract expects a list of lists of CalendarBean. The cast is unchecked,
                    // so a response with another shape fails only when the view reads its
                    // elements.
                    getView().GetCalendarSuccess((List) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
