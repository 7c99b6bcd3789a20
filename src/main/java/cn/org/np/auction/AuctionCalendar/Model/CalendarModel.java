/*
 * Wraps the auction calendar API call. getCalendarData builds the request from the query map and
 * hands it, together with the listener, the lifecycle transformer and both progress flags, to the
 * inherited subscribe.
 */
package cn.org.np.auction.AuctionCalendar.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class CalendarModel<T> extends BaseModel {

    //拍卖会日历
    public void getCalendarData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isShowDialogl, ObservableTransformer<T, T> io,
                                ObserverResponseListener observerResponseListener) {
        // subscribe takes the listener before the transformer, so the arguments are passed in a
        // different order from this method's parameters.
        subscribe(context, ApiS.getApiService().getCalendarData(map), observerResponseListener, io, isShowProgress, isShowDialogl);
    }
}
