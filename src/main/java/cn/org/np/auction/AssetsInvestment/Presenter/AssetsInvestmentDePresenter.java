/*
 * Fetches one asset's details, plus a second record keyed by the same kind of string id, both
 * through AssetsInvestmentDeModel. Each request passes the id, the context, the two flags and the
 * view's bindLifecycle() result to the model. The listener toasts the handled error message or
 * forwards the payload to the view, and does nothing once getView() returns null.
 */
package cn.org.np.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsDetailsBean;
import cn.org.np.auction.AssetsInvestment.Contract.AssetsInvestmentDeContract;
import cn.org.np.auction.AssetsInvestment.Model.AssetsInvestmentDeModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

public class AssetsInvestmentDePresenter extends AssetsInvestmentDeContract.Presenter {

    private AssetsInvestmentDeModel model = new AssetsInvestmentDeModel();
    private Context context;

    public AssetsInvestmentDePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetAssetsDeData(String id, boolean isShowDialog, boolean isSave) {
        model.getAssetsDeData(context, id, isShowDialog, isSave, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            // The model must deliver an AssetsDetailsBean for this request, or the
                            // cast throws a ClassCastException.
                            getView().GetAssetsDeSuccess((AssetsDetailsBean) o);
                        }
                    }
                });
    }

    @Override
    public void GetonLookData(String id, boolean isShowDialog, boolean isSave) {
        model.getonLookData(context, id, isShowDialog, isSave, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            // Unlike the other callbacks, the payload goes to GetonLookSuccess
                            // uncast, so checking its type is left to the view.
                            getView().GetonLookSuccess(o);
                        }
                    }
                });
    }
}
