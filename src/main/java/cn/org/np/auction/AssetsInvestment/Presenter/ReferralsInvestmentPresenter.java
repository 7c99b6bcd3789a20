/*
 * Presenter that sends four asset-screen requests through a shared AssetsInvestmentModel and
 * passes each reply to the attached view. Every method hands the model the stored context, the
 * caller's canClose and dim flags, and the view's lifecycle binding, so the view must be attached
 * when a request starts. Each reply comes back through an ObserverResponseListener: success casts
 * the untyped payload and calls the matching view method, and failure shows a short toast built
 * from ExceptionHandle. Both callbacks check getView() again because the view may have detached
 * while the request ran.
 */
package cn.org.np.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.np.auction.AssetsInvestment.Contract.ReferralsInvestmentContract;
import cn.org.np.auction.AssetsInvestment.Model.AssetsInvestmentModel;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ReferralsInvestmentPresenter extends ReferralsInvestmentContract.Presenter {

    private Context context;

    /**
     * One model instance is created per presenter and reused for every request it sends.
     */
    private AssetsInvestmentModel model = new AssetsInvestmentModel();

    public ReferralsInvestmentPresenter(Context context) {
        this.context = context;
    }


    @Override
    public void GetAssetsData(RequestBody body, boolean canClose, boolean dim) {
        // canClose and dim go to the model unchanged; bindLifecycle() is called on getView() with
        // no null check, so calling this before a view is attached fails at this line.
        model.getAssetsData(context, body, canClose, dim, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Errors are only toasted; the view gets no error callback, so any loading state
                // it shows is not reset from here.
                if (getView() != null)
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }

            @Override
            public void onNext(Object o) {
                // The cast assumes the model delivers a BaseResponse for this call; any other type
                // throws ClassCastException inside the callback.
                if (getView() != null)
                    getView().GetAssetsSuccess((BaseResponse) o);
            }
        });
    }

    @Override
    public void GetAssetsJgData(boolean canClose, boolean dim) {
        model.GetAssetsJgData(context, canClose, dim, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null)
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }

            @Override
            public void onNext(Object o) {
                // The view method shares this method's name but takes the BaseObjectBean payload
                // instead of flags.
                if (getView() != null) getView().GetAssetsJgData((BaseObjectBean) o);
            }
        });
    }

    @Override
    public void GetProvinceData(boolean canClose, boolean dim) {
        model.getProvinceData(context, canClose, dim, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null)
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }

            @Override
            public void onNext(Object o) {
                // A raw List is passed on, so the view gets no element type; it must know what the
                // province request returns.
                if (getView() != null) getView().GetProvinceSuccess((List) o);
            }
        });
    }

    @Override
    public void GetWtTypeData(Map<String, Object> Req, boolean canClose, boolean dim) {
        // The Req map goes to the model's getTypeData as given, and the resulting List reaches the
        // view through GetTypeSuccess.
        model.getTypeData(context, Req, canClose, dim, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().GetTypeSuccess((List) o);
            }


        });
    }
}
