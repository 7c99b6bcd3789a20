/*
 * Five independent fetches, each built from ApiS.getApiService() and passed to BaseModel's
 * subscribe with the caller's listener, transformer and two flags. Its method names and arguments
 * mirror JudicialFgContract.Presenter one for one, with the Context, transformer and listener
 * added.
 */
package cn.org.np.auction.Judicial.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Judicial home requests (urlname:sf).
 */
public class JudicialFgModel<T> extends BaseModel {

    //司法标的列表
    public void getJudicialData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Shares the getJudicialData endpoint with CourtModel, so a change to its params keys
        // affects both.
        subscribe(context, ApiS.getApiService().getJudicialData(params), listener, transformer, isShowProgress, isShowError);
    }

    //法院公告
    public void getCourtNoticeData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Same notice endpoint as CourtModel.getCourtNoticeData.
        subscribe(context, ApiS.getApiService().getCourtNoticeData(params), listener, transformer, isShowProgress, isShowError);
    }

    //标的类型
    public void getWtTypeData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Calls getSfTypeData, although the method is named after WtType to match the Presenter's
        // GetWtTypeData.
        subscribe(context, ApiS.getApiService().getSfTypeData(), listener, transformer, isShowProgress, isShowError);
    }

    //地域
    public void getLocationData(Context context, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // Reads regions from the same source as CaaPfListModel.getLocationData.
        subscribe(context, ApiS.getApiService().getJudicialLoctionData(), listener, transformer, isShowProgress, isShowError);
    }

    //升级公告
    public void getUpInfoData(Context context, Map<String, Object> params, boolean isShowProgress, boolean isShowError,
            ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // The params pass through unchanged, and no keys are added here.
        subscribe(context, ApiS.getApiService().getSfUpInfoData(params), listener, transformer, isShowProgress, isShowError);
    }
}
