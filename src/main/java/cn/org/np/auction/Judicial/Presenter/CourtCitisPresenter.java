/*
 * Fetches two levels of court location data from CourtModel: GetCourtCitiesData lists the cities
 * under a given id, and GetCourtsData lists the courts under a given id. Nothing inside the
 * presenter links the two calls, so which id goes into each is up to the caller. Both answers
 * reach the view as raw Lists, and both failures end as a short toast with no view callback.
 */
package cn.org.np.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.np.auction.Judicial.Contract.CourtCitisContract;
import cn.org.np.auction.Judicial.Model.CourtModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;

/**
 * Cities of a province, then the courts of a city.
 */
public class CourtCitisPresenter extends CourtCitisContract.Presenter {

    /**
     * Each presenter instance builds its own CourtModel.
     */
    private CourtModel model = new CourtModel();
    private Context context;

    public CourtCitisPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetCourtCitiesData(String id, boolean isShowProgress, boolean isShowError) {
        // The id goes to the model as given, with no null or empty check.
        model.getCourtCitiesData(context, id, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetCourtCitiesSuccess((List) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // The toast sits inside the same null check, so an error that arrives
                            // after the view is gone is dropped silently.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }

    @Override
    public void GetCourtsData(String id, boolean isShowProgress, boolean isShowError) {
        model.getCourtsData(context, id, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetCourtsSuccess((List) result);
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
