/*
 * Six independent fetches, each built from ApiS.getApiService() and passed to BaseModel's
 * subscribe with the caller's listener, transformer and two flags; none returns a value or keeps
 * state. Three take a single String id, two take a params map, and the province lookup takes
 * nothing.
 */
package cn.org.np.auction.Judicial.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Court lookups: provinces, cities, courts, notices, lot types and lots (urlname:sf).
 */
public class CourtModel<T> extends BaseModel {

    //法院所在省份
    public void getCourtProvinceData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Matches CourtProvinceContract.Presenter, which likewise has no query input.
        subscribe(context, ApiS.getApiService().getCourtProvinceData(), listener, transformer, isShowProgress, isShowError);
    }

    //省内城市
    public void getCourtCitiesData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The id goes through unchanged; nothing here checks it for null or empty.
        subscribe(context, ApiS.getApiService().getCourtCitiesData(id), listener, transformer, isShowProgress, isShowError);
    }

    //城市内法院
    public void getCourtsData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getCourtsData(id), listener, transformer, isShowProgress, isShowError);
    }

    //法院公告
    public void getCourtNoticeData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Same ApiService call as JudicialFgModel.getCourtNoticeData, so both read notices from
        // one endpoint, each with its own params.
        subscribe(context, ApiS.getApiService().getCourtNoticeData(params), listener, transformer, isShowProgress, isShowError);
    }

    //法院标的类型
    public void getCourtTypesData(Context context, String id, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Its shape matches GetCourtsTypesData(id) in CourtUnderlyListContract.
        subscribe(context, ApiS.getApiService().getCourtTypesData(id), listener, transformer, isShowProgress, isShowError);
    }

    //司法标的列表
    public void getJudicialData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Same getJudicialData call as JudicialFgModel, so one court's lot list differs only in
        // its params map.
        subscribe(context, ApiS.getApiService().getJudicialData(params), listener, transformer, isShowProgress, isShowError);
    }
}
