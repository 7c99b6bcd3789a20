/*
 * Sends one Fj request to the model with the given authorization string and part map. It then
 * hands the result to the view, or on error shows a toast and reports the failure to the view with
 * the "fj" tag; there is no login redirect for any error code.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.My.Contract.RbInsuranceContract;
import cn.org.np.auction.My.Model.RbInsuranceModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class RbInsurancePresenter extends RbInsuranceContract.Presenter {

    private RbInsuranceModel model = new RbInsuranceModel();
    private Context context;

    public RbInsurancePresenter(Context context) {

        // The context is only used to pass to the model call.
        this.context = context;

    }


    @Override
    public void GetFjData(String authorization, Map<String, RequestBody> params, boolean showLoading, boolean isCache) {

        // getView() is called directly to read bindLifecycle(), so a view must be attached before
        // this runs.
        model.getFjData(context, authorization, params, showLoading, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // The "fj" tag lets the view's OnError tell this failure apart from others it
                    // may receive.
                    getView().OnError("fj");
                }
            }

            @Override
            public void onNext(Object result) {
                if (getView() != null) {
                    getView().GetFjSuccess((BaseObjectBean) result);
                }
            }
        });
    }
}
