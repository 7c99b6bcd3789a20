/*
 * Backs a low-price asset list. GetAssetsData asks AssetsUnderlyListModel for the low-price list,
 * and GetLocationData asks it for location options; each passes the context, its flags and the
 * view's bindLifecycle() result. Replies come back through a listener that toasts the handled
 * error message or casts the payload for the view, and it skips both when getView() is null.
 */
package cn.org.np.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.np.auction.AssetsInvestment.Contract.AssetsLowPriceUnderlyListContract;
import cn.org.np.auction.AssetsInvestment.Model.AssetsUnderlyListModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class AssetsLowPriceUnderlyListPresenter extends AssetsLowPriceUnderlyListContract.Presenter {

    /**
     * Shares the AssetsUnderlyListModel type with the regular list presenter; only the model
     * method called in GetAssetsData differs.
     */
    private AssetsUnderlyListModel model = new AssetsUnderlyListModel();
    private Context context;

    public AssetsLowPriceUnderlyListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetAssetsData(Map<String, Object> map, boolean isShowDialog, boolean isSave) {
        // Calls getAssetsLowPriceListData rather than getAssetsData, yet the result still goes to
        // GetAssetsSuccess as an AssetsAllBean, so both list endpoints must yield that type.
        model.getAssetsLowPriceListData(context, map, isShowDialog, isSave, getView().bindLifecycle(),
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
                            // The location payload is cast to a raw List, so its element type is
                            // not checked here.
                            getView().GetLocationSuccess((List) o);
                        }
                    }
                });
    }
}
