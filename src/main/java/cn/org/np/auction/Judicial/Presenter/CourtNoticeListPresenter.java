/*
 * Requests a court's notices through CourtModel.getCourtNoticeData, handing the caller's params
 * map over unchanged, and passes the answer to the view as a BaseResponse. A failure shows a toast
 * built from ExceptionHandle.handleException and never calls the view.
 */
package cn.org.np.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Judicial.Contract.CourtNoticeListContract;
import cn.org.np.auction.Judicial.Model.CourtModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * Notice list of one court (the courtId is in params).
 */
public class CourtNoticeListPresenter extends CourtNoticeListContract.Presenter {

    private CourtModel model = new CourtModel();
    private Context context;

    public CourtNoticeListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetCourtNoticeData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        // The view must be attached here because bindLifecycle() is read from it before the
        // request is sent.
        model.getCourtNoticeData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // The cast to BaseResponse means a result of another type throws
                            // ClassCastException instead of reaching the view.
                            getView().GetCourtNoticeSuccess((BaseResponse) result);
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
