/*
 * Loads the province list for the court browser from CourtModel and passes it to the view as a raw
 * List. Apart from the progress and error flags, which go to the model untouched, it takes no
 * parameters. A failure only shows a short toast.
 */
package cn.org.np.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.np.auction.Judicial.Contract.CourtProvinceContract;
import cn.org.np.auction.Judicial.Model.CourtModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;

/**
 * Provinces that have courts.
 */
public class CourtProvincePresenter extends CourtProvinceContract.Presenter {

    private CourtModel model = new CourtModel();
    private Context context;

    public CourtProvincePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetCourtProvinceData(boolean isShowProgress, boolean isShowError) {
        // bindLifecycle() is taken from the view at call time, so this must not run before the
        // view is attached.
        model.getCourtProvinceData(context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // The raw List cast is unchecked, and element types are not checked
                            // here.
                            getView().GetCourtProvinceSuccess((List) result);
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
