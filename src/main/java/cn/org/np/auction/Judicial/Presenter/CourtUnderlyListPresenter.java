/*
 * Backs a single court's lot screen with two independent CourtModel requests: GetCourtsTypesData
 * fetches lot types for an id through getCourtTypesData, and GetJudicialData fetches lots for a
 * params map. Types come back as a raw List and lots as a BaseResponse, each to its own view
 * callback. The presenter keeps nothing between the calls, so filtering lots by a chosen type
 * depends only on what the caller puts into params. Failures end as a short toast.
 */
package cn.org.np.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Judicial.Contract.CourtUnderlyListContract;
import cn.org.np.auction.Judicial.Model.CourtModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * Lot types and lots of one court.
 */
public class CourtUnderlyListPresenter extends CourtUnderlyListContract.Presenter {

    private CourtModel model = new CourtModel();
    private Context context;

    public CourtUnderlyListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetCourtsTypesData(String id, boolean isShowProgress, boolean isShowError) {
        // The id is passed on without checks, so an empty or null id reaches the model as it is.
        model.getCourtTypesData(context, id, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetCourtTypesSuccess((List) result);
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

    @Override
    public void GetJudicialData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        // This follows the same pattern as above: bindLifecycle() is read at once, and the result
        // is delivered only if getView() is still non-null.
        model.getJudicialData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetJudicialSuccess((BaseResponse) result);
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
