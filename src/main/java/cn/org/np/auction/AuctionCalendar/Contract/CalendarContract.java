/*
 * Pairs the calendar view and presenter. GetCalendarData takes the month query map and two boolean
 * flags. The view receives a list of lists of CalendarBean days and supplies the lifecycle
 * transformer that ties the request to its lifecycle.
 */
package cn.org.np.auction.AuctionCalendar.Contract;

import cn.org.np.auction.AuctionCalendar.Bean.CalendarBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface CalendarContract {

    interface View extends BaseView {
        void GetCalendarSuccess(List<List<CalendarBean>> list);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        //拍卖会日历，date 为 yyyyMM
        public abstract void GetCalendarData(Map<String, Object> map, boolean showLoading, boolean isRefresh);
    }
}
