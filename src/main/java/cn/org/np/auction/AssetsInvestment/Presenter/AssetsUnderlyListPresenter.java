/*
 * Backs the regular asset list screen with two requests to AssetsUnderlyListModel, one for the
 * filtered list and one for location options. Each method passes the context, its flags and the
 * view's bindLifecycle() result to the model. The listener either toasts the message built by
 * ExceptionHandle.handleException or hands the cast payload to the view, provided getView() is
 * still non-null.
 */
package cn.org.np.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.np.auction.AssetsInvestment.Contract.AssetsUnderlyListContract;
import cn.org.np.auction.AssetsInvestment.Model.AssetsUnderlyListModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class AssetsUnderlyListPresenter extends AssetsUnderlyListContract.Presenter {

    private AssetsUnderlyListModel model = new AssetsUnderlyListModel();
    private Context context;

    public AssetsUnderlyListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetAssetsData(Map<String, Object> map, boolean isShowDialog, boolean isSave) {
        // The filter map goes to the model untouched, so whatever keys the caller put in it are
        // sent as they are.
        model.getAssetsData(context, map, isShowDialog, isSave, getView().bindLifecycle(),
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
                            // The model must emit an AssetsAllBean here, as it must for the
                            // low-price list presenter that uses the same model type.
                            getView().GetAssetsSuccess((AssetsAllBean) o);
                        }
                    }
                });
    }

    @Override
    public void GetLocationData(boolean isShowDialog, boolean isSave) {
        model.getLocationData(context, isShowDialog, isSave, getView().bindLifecycle(),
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
                            // Raw List cast; element types are only checked where the view reads
                            // the items.
                            getView().GetLocationSuccess((List) o);
                        }
                    }
                });
    }
}
