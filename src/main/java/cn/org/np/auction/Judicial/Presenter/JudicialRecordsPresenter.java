/*
 * Requests bid records for one lot from JudicialRecordsModel, sending the lot id and a params map
 * as separate arguments, and delivers the BaseResponse to GetJudicialRecordsSuccess. Failures only
 * show a toast.
 */
package cn.org.np.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Judicial.Contract.JudicialRecordContract;
import cn.org.np.auction.Judicial.Model.JudicialRecordsModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * Bid records of a judicial lot, a page at a time.
 */
public class JudicialRecordsPresenter extends JudicialRecordContract.Presenter {

    /**
     * Each presenter has its own model instance, and the Context beside it is handed to every
     * request.
     */
    private JudicialRecordsModel model = new JudicialRecordsModel();
    private Context context;

    public JudicialRecordsPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetJudicialRecordsData(String id, Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        // Neither id nor params is validated here; both go to the model as given, with
        // bindLifecycle() read from the view at call time.
        model.getJudicialRecordsData(context, id, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetJudicialRecordsSuccess((BaseResponse) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // This sits inside the null check, so an error that arrives after the
                            // view is gone shows no toast.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }
}
